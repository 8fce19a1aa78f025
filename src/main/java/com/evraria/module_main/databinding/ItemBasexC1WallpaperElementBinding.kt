// View binding for res/layout/item_basex_c1_wallpaper_element.xml, written as the Android build generates it.
package com.evraria.module_main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.evraria.module_main.R

/**
 * Holds two views of one wallpaper tile. Each must exist in the layout, or requireViewById throws
 * IllegalArgumentException.
 */
class ItemBasexC1WallpaperElementBinding(override val root: View) : ViewBinding {
    val rlItem: RelativeLayout = root.requireViewById(R.id.rlItem)
    val sivImage: ImageView = root.requireViewById(R.id.sivImage)

    companion object {
        // attach false suits RecyclerView, which adds rows itself. attach true adds the root to
        // parent, which must then be non-null.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            ItemBasexC1WallpaperElementBinding(inflater.inflate(R.layout.item_basex_c1_wallpaper_element, parent, false).also { if (attach) parent!!.addView(it) })
    }
}
