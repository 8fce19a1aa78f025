// View binding for res/layout/activity_basex_c2_dongtaiwallpaper_details.xml, written as the Android build generates it.
package com.evraria.module_main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.viewbinding.ViewBinding
import com.evraria.module_main.R

class ActivityBasexC2DongtaiwallpaperDetailsBinding(override val root: View) : ViewBinding {
    /**
     * Holds the cover, while the clip plays in vvVideo. Both are filled by
     * BasexC2DongtaiwallpaperDetailsActivity.
     */
    val ivImage: ImageView = root.requireViewById(R.id.ivImage)
    /**
     * Missing ids fail here at construction, with IllegalArgumentException from requireViewById.
     */
    val vvVideo: VideoView = root.requireViewById(R.id.vvVideo)

    companion object {
        // parent supplies layout params only. attach then adds the view and needs a non-null
        // parent.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            ActivityBasexC2DongtaiwallpaperDetailsBinding(inflater.inflate(R.layout.activity_basex_c2_dongtaiwallpaper_details, parent, false).also { if (attach) parent!!.addView(it) })
    }
}
