// View binding for res/layout/item_basex_b0_avatar_class_element.xml, written as the Android build generates it.
package com.evraria.module_main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.evraria.module_main.R

/**
 * Two views of one list row, resolved once. A missing id throws IllegalArgumentException from
 * requireViewById.
 */
class ItemBasexB0AvatarClassElementBinding(override val root: View) : ViewBinding {
    val tvTitle: TextView = root.requireViewById(R.id.tvTitle)
    val ivImage: ImageView = root.requireViewById(R.id.ivImage)

    companion object {
        // parent gives layout params but attach stays false, leaving the list to add the row.
        // attach true would need a non-null parent.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            ItemBasexB0AvatarClassElementBinding(inflater.inflate(R.layout.item_basex_b0_avatar_class_element, parent, false).also { if (attach) parent!!.addView(it) })
    }
}
