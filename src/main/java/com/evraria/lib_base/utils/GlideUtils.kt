/*
 * Loads any Glide model, such as a URL string or resource id, into the view.
 */
package com.evraria.lib_base.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.glide(any: Any) {
    Glide.with(this).load(any).into(this)
}
