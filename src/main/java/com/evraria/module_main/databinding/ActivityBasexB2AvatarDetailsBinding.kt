// View binding for res/layout/activity_basex_b2_avatar_details.xml, written as the Android build generates it.
package com.evraria.module_main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evraria.module_main.R

/**
 * Views of the avatar details screen, each looked up once from root. Any missing id throws
 * IllegalArgumentException.
 */
class ActivityBasexB2AvatarDetailsBinding(override val root: View) : ViewBinding {
    val ivImage: ImageView = root.requireViewById(R.id.ivImage)
    /**
     * JobsTest expects this view to show the avatar_tag extra.
     */
    val tvImageTag: TextView = root.requireViewById(R.id.tvImageTag)
    /**
     * Row of the category's avatars. In JobsTest, tapping one changes which image llDownload
     * saves.
     */
    val rvListAvatar: RecyclerView = root.requireViewById(R.id.rvListAvatar)
    val llAvatarCollect: LinearLayout = root.requireViewById(R.id.llAvatarCollect)
    val llReturn: LinearLayout = root.requireViewById(R.id.llReturn)
    val llDownload: LinearLayout = root.requireViewById(R.id.llDownload)
    val llEdit: LinearLayout = root.requireViewById(R.id.llEdit)
    /**
     * JobsTest expects each click on llIconT to load a drawable resource here that differs from
     * the one before.
     */
    val ivIconT: ImageView = root.requireViewById(R.id.ivIconT)
    val llIconT: LinearLayout = root.requireViewById(R.id.llIconT)

    companion object {
        // Inflated detached. With attach true, parent must be non-null.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            ActivityBasexB2AvatarDetailsBinding(inflater.inflate(R.layout.activity_basex_b2_avatar_details, parent, false).also { if (attach) parent!!.addView(it) })
    }
}
