// View binding for res/layout/activity_basex_c1_wallpaper_details.xml, written as the Android build generates it.
package com.evraria.module_main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.evraria.module_main.R

class ActivityBasexC1WallpaperDetailsBinding(override val root: View) : ViewBinding {
    /**
     * Target of BasexC1WallpaperDetailsActivity's Glide load. requireViewById throws if the layout
     * lacks it.
     */
    val ivImage: ImageView = root.requireViewById(R.id.ivImage)

    companion object {
        // The inflater never attaches. attach adds the root to parent afterwards, so parent must
        // then exist.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            ActivityBasexC1WallpaperDetailsBinding(inflater.inflate(R.layout.activity_basex_c1_wallpaper_details, parent, false).also { if (attach) parent!!.addView(it) })
    }
}
