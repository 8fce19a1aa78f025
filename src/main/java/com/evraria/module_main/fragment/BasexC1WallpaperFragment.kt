/*
 * Shows a three-column grid of wallpapers under a row of category tabs built from
 * wallpaper_class_list. The grid starts with wallpaper_list_01. Each later tab selection loads the
 * list at the same index of all_wallpaper_list through the adapter's refreshData.
 */
package com.evraria.module_main.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.adapter.BasexC1WallpaperAdapter
import com.evraria.module_main.data.all_wallpaper_list
import com.evraria.module_main.data.wallpaper_class_list
import com.evraria.module_main.data.wallpaper_list_01
import com.evraria.module_main.databinding.FragmentBasexC1WallpaperBinding

class BasexC1WallpaperFragment: BaseViewModelFragment<FragmentBasexC1WallpaperBinding, BaseViewModel>() {

    /**
     * Built on first access in initView and then reused by the tab listener.
     */
    private val wallpaperAdapter by lazy {
        BasexC1WallpaperAdapter()
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentBasexC1WallpaperBinding {
        return FragmentBasexC1WallpaperBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        wallpaper_class_list.forEach {
            binding.apply {
                tlTabLayout.addTab(tlTabLayout.newTab().setText(it))
            }
        }
        binding.apply {
            rvList.layoutManager = GridLayoutManager(requireContext(), 3)
            rvList.adapter = wallpaperAdapter
            // The listener is added after the tabs, so the automatic selection of the first added
            // tab reaches no listener. This line loads that first tab's grid.
            wallpaperAdapter.refreshData(wallpaper_list_01.toMutableList())
        }
        binding.tlTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is an index, so all_wallpaper_list needs one entry per tab.
                // toMutableList gives the adapter a fresh copy.
                wallpaperAdapter.refreshData(all_wallpaper_list[tab.position].toMutableList())
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Tapping the current tab again does not reload the grid.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

}
