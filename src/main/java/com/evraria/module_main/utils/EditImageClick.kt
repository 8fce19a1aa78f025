/*
 * Starts EditorImageActivity with an Int type extra that defaults to 0. The Fragment form uses its
 * activity and throws when detached.
 */
package com.evraria.module_main.utils

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.example.editorimage.activity.EditorImageActivity

fun Fragment.editImageClick(type: Int = 0) = requireActivity().editImageClick(type)

fun Activity.editImageClick(type: Int = 0) =
    startActivity(Intent(this, EditorImageActivity::class.java).putExtra("type", type))
