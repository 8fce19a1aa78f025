// Stand-in for the image editor library's screen: shows the editing type it was opened with.
package com.example.editorimage.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class EditorImageActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "图片编辑 type=${intent.getIntExtra("type", 0)}" })
    }
}
