// Stand-in for the long-image library's screen: shows the images it was given, one below the other.
package com.xinlan.imageeditlibrary.pinzhangtu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView

class PinchangtuActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        intent.getStringArrayListExtra("paths")!!.forEach {
            column.addView(ImageView(this).apply { setImageBitmap(BitmapFactory.decodeFile(it)) })
        }
        setContentView(ScrollView(this).apply { addView(column) })
    }

    companion object {
        fun start(context: Context, paths: ArrayList<String>, flag: Boolean) =
            context.startActivity(Intent(context, PinchangtuActivity::class.java).putExtra("paths", paths).putExtra("flag", flag))
    }
}
