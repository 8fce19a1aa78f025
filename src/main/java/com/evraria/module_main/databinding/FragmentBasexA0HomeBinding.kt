// View binding for res/layout/fragment_basex_a0_home.xml, written as the Android build generates it.
package com.evraria.module_main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evraria.module_main.R

/**
 * Home page views, each fetched once by id. A missing id throws IllegalArgumentException from
 * requireViewById.
 */
class FragmentBasexA0HomeBinding(override val root: View) : ViewBinding {
    /**
     * Plain ImageView. JobsTest clicks it and expects a toast.
     */
    val brBanner: ImageView = root.requireViewById(R.id.brBanner)
    val llItem01: LinearLayout = root.requireViewById(R.id.llItem01)
    /**
     * JobsTest drives llItem02 to llItem04. llItem02 and llItem03 open an image picker, and
     * llItem04 asks for media permission before opening the editor.
     */
    val llItem02: LinearLayout = root.requireViewById(R.id.llItem02)
    val llItem03: LinearLayout = root.requireViewById(R.id.llItem03)
    val llItem04: LinearLayout = root.requireViewById(R.id.llItem04)
    val llItem05: LinearLayout = root.requireViewById(R.id.llItem05)
    /**
     * Three grids. JobsTest expects 12, 9 and 18 rows, whose taps open avatar, wallpaper and live
     * wallpaper details in that order.
     */
    val rvList01: RecyclerView = root.requireViewById(R.id.rvList01)
    val rvList02: RecyclerView = root.requireViewById(R.id.rvList02)
    val rvList03: RecyclerView = root.requireViewById(R.id.rvList03)
    /**
     * After a click here, JobsTest still expects 12 rows in rvList01.
     */
    val tvRefresh01: TextView = root.requireViewById(R.id.tvRefresh01)
    val tvRefresh02: TextView = root.requireViewById(R.id.tvRefresh02)
    val tvRefresh03: TextView = root.requireViewById(R.id.tvRefresh03)
    /**
     * Ad containers. JobsTest reads a text view as the first child of bannerAd01.
     */
    val bannerAd01: FrameLayout = root.requireViewById(R.id.bannerAd01)
    val bannerAd02: FrameLayout = root.requireViewById(R.id.bannerAd02)

    companion object {
        // The inflater never attaches. attach adds the root later and then needs parent.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            FragmentBasexA0HomeBinding(inflater.inflate(R.layout.fragment_basex_a0_home, parent, false).also { if (attach) parent!!.addView(it) })
    }
}
