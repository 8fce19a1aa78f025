// View binding for res/layout/activity_basex_b1_avatar_class.xml, written as the Android build generates it.
package com.evraria.module_main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evraria.module_main.R

class ActivityBasexB1AvatarClassBinding(override val root: View) : ViewBinding {
    /**
     * requireViewById throws IllegalArgumentException if the layout lacks this id, so a mismatch
     * fails when the binding is built.
     */
    val rvList: RecyclerView = root.requireViewById(R.id.rvList)

    companion object {
        // The parent only lends layout params. attach adds the view afterwards and then needs a
        // non-null parent.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            ActivityBasexB1AvatarClassBinding(inflater.inflate(R.layout.activity_basex_b1_avatar_class, parent, false).also { if (attach) parent!!.addView(it) })
    }
}
