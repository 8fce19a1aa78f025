// View binding for res/layout/fragment_basex_c1_wallpaper.xml, written as the Android build generates it.
package com.evraria.module_main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evraria.module_main.R
import com.google.android.material.tabs.TabLayout

class FragmentBasexC1WallpaperBinding(override val root: View) : ViewBinding {
    /**
     * Category tabs, seven of them in JobsTest. Choosing one changes the image_url a tap in rvList
     * sends.
     */
    val tlTabLayout: TabLayout = root.requireViewById(R.id.tlTabLayout)
    /**
     * Wallpaper grid. A tapped row starts an activity carrying an image_url extra.
     */
    val rvList: RecyclerView = root.requireViewById(R.id.rvList)

    companion object {
        // Inflated detached. attach then adds it to parent, which must be non-null.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            FragmentBasexC1WallpaperBinding(inflater.inflate(R.layout.fragment_basex_c1_wallpaper, parent, false).also { if (attach) parent!!.addView(it) })
    }
}
