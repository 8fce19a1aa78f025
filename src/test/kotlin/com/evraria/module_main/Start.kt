/*
 * Boots MainActivity through Robolectric's create-start-resume setup, then prints its title, the
 * selected tab's text and the item count of the home fragment's three lists.
 */
package com.evraria.module_main

import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Starts the app under Robolectric and prints what the home page shows (`mvn -q test-compile exec:java`). */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.binding.tlTabLayout
        // With no tab selected the position is -1, getTabAt gives null and the !! throws.
        println("shown: ${activity.title}, tab ${tabs.getTabAt(tabs.selectedTabPosition)!!.text}")
        // Takes the first attached fragment as the home page; requireView throws if its view was
        // never created.
        val home = activity.supportFragmentManager.fragments[0].requireView()
        listOf("avatars" to R.id.rvList01, "wallpapers" to R.id.rvList02, "live wallpapers" to R.id.rvList03).forEach { (name, id) ->
            println("$name: ${home.findViewById<RecyclerView>(id)!!.adapter!!.itemCount}")
        }
    }
}
