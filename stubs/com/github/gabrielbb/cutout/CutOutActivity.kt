// Stand-in for the cut-out library's screen: shows the image it was given.
package com.github.gabrielbb.cutout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView

class CutOutActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ImageView(this).apply { setImageBitmap(BitmapFactory.decodeFile(intent.getStringExtra("path"))) })
    }

    companion object {
        fun start(context: Context, path: String) =
            context.startActivity(Intent(context, CutOutActivity::class.java).putExtra("path", path))
    }
}
