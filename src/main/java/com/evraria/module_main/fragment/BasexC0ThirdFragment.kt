/*
 * Shows two wallpaper fragments in a ViewPager2 below a two-tab TabLayout and keeps the selected
 * tab and the current page in step. Tabs and fragments are added in the same order, so tab i
 * always matches page i. Tab clicks move the pager, page changes select the matching tab, and
 * swiping is turned off so that tabs are the only way to change pages.
 */
package com.evraria.module_main.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.databinding.FragmentBasexC0ThirdBinding

class BasexC0ThirdFragment: BaseViewModelFragment<FragmentBasexC0ThirdBinding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentBasexC0ThirdBinding {
        return FragmentBasexC0ThirdBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        // 初始化TabLayout
        binding.apply {
            tlTabLayout.addTab(tlTabLayout.newTab().setText("静态壁纸"))
            tlTabLayout.addTab(tlTabLayout.newTab().setText("动态壁纸"))
        }

        // 初始化ViewPager2
        val list = arrayListOf<Fragment>()
        list.add(BasexC1WallpaperFragment())
        list.add(BasexC2DongtaiwallpaperFragment())
        // The limit equals the page count (2), so both pages stay as offscreen items instead of
        // being recycled. Each page's tab choice and grid survive switching.
        binding.vpViewPager.offscreenPageLimit = list.size
        val adapter = object : FragmentStateAdapter(
            childFragmentManager,
            lifecycle
        ) {
            override fun getItemCount(): Int {
                return list.size
            }

            // Returns the prebuilt instance at that index rather than creating a new one, so
            // getItemCount must stay equal to the size of the list.
            override fun createFragment(position: Int): Fragment {
                return list[position]
            }

        }
        binding.apply {
            vpViewPager.adapter = adapter
            tlTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {
                    vpViewPager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

            })
            // With swiping disabled, the pager only changes page when onTabSelected sets
            // currentItem.
            vpViewPager.isUserInputEnabled = false
            vpViewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Selecting a tab that is already selected reaches onTabReselected, which is
                    // empty, so the two listeners do not call each other in a loop.
                    tlTabLayout.getTabAt(position)?.select()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }


            })
        }

    }

}
