// View binding for res/layout/activity_main.xml, written as the Android build generates it.
package com.evraria.module_main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.evraria.module_main.R
import com.google.android.material.tabs.TabLayout

class ActivityMainBinding(override val root: View) : ViewBinding {
    /**
     * MainActivity adds every page fragment into this container by its id.
     */
    val flContainer: FrameLayout = root.requireViewById(R.id.flContainer)
    /**
     * Bottom tabs whose positions index MainActivity's page list.
     */
    val tlTabLayout: TabLayout = root.requireViewById(R.id.tlTabLayout)

    companion object {
        // Inflates unattached. When attach is true, the root is added to parent, which must then
        // be non-null.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            ActivityMainBinding(inflater.inflate(R.layout.activity_main, parent, false).also { if (attach) parent!!.addView(it) })
    }
}
