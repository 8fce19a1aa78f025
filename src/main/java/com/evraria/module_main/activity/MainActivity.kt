/*
 * The launcher: holds the home, avatar and wallpaper pages, each added once to the fragment
 * manager, and shows the one whose bottom tab is selected.
 */
package com.evraria.module_main.activity

import com.google.android.material.tabs.TabLayout
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ActivityMainBinding
import com.evraria.module_main.fragment.BasexA0HomeFragment
import com.evraria.module_main.fragment.BasexB0SecondFragment
import com.evraria.module_main.fragment.BasexC0ThirdFragment

class MainActivity : BaseViewModelActivity<ActivityMainBinding, BaseViewModel>() {

    /**
     * Built with the activity. The order must match the tab labels below, since a tab's position
     * indexes this list.
     */
    private val pages = listOf(BasexA0HomeFragment(), BasexB0SecondFragment(), BasexC0ThirdFragment())

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initView() {
        val transaction = supportFragmentManager.beginTransaction()
        // Each page is added and then hidden, so every page keeps its view and state while another
        // tab is shown.
        pages.forEach { transaction.add(R.id.flContainer, it).hide(it) }
        // commitNow finishes before initView returns, so the fragments exist at once. The tests
        // read supportFragmentManager.fragments in this add order.
        transaction.show(pages[0]).commitNow()
        // TabLayout selects the first tab added by itself. Adding the tabs before the listener
        // keeps that selection from running a second transaction for page 0.
        listOf("首页", "头像", "壁纸").forEach {
            binding.tlTabLayout.addTab(binding.tlTabLayout.newTab().setText(it))
        }
        binding.tlTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val switch = supportFragmentManager.beginTransaction()
                // Shows the chosen page and hides the rest. commit runs later on the main thread.
                pages.forEachIndexed { index, page -> if (index == tab.position) switch.show(page) else switch.hide(page) }
                switch.commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }
}
