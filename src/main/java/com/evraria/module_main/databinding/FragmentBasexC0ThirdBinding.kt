// View binding for res/layout/fragment_basex_c0_third.xml, written as the Android build generates it.
package com.evraria.module_main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.evraria.module_main.R
import com.google.android.material.tabs.TabLayout

class FragmentBasexC0ThirdBinding(override val root: View) : ViewBinding {
    /**
     * In JobsTest, selecting tab n moves vpViewPager to page n, for positions 0 and 1.
     */
    val tlTabLayout: TabLayout = root.requireViewById(R.id.tlTabLayout)
    /**
     * Its pages are the still and live wallpaper fragments, which JobsTest reads from the owning
     * fragment's childFragmentManager.
     */
    val vpViewPager: ViewPager2 = root.requireViewById(R.id.vpViewPager)

    companion object {
        // attach true requires a non-null parent.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            FragmentBasexC0ThirdBinding(inflater.inflate(R.layout.fragment_basex_c0_third, parent, false).also { if (attach) parent!!.addView(it) })
    }
}
