/*
 * Works like the static wallpaper page: category tabs come from dongtaiwallpaper_class_list, above
 * a three-column grid. The grid is filled by BasexC2DongtaiwallpaperAdapter, starting with
 * dongtaiwallpaper_list_01. After that, the selected tab's position picks a list from
 * all_dongtaiwallpaper_list. The list is copied and passed to refreshData, so the i-th label shows
 * the i-th list.
 */
package com.evraria.module_main.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.adapter.BasexC2DongtaiwallpaperAdapter
import com.evraria.module_main.data.all_dongtaiwallpaper_list
import com.evraria.module_main.data.dongtaiwallpaper_class_list
import com.evraria.module_main.data.dongtaiwallpaper_list_01
import com.evraria.module_main.databinding.FragmentBasexC2DongtaiwallpaperBinding

class BasexC2DongtaiwallpaperFragment: BaseViewModelFragment<FragmentBasexC2DongtaiwallpaperBinding, BaseViewModel>() {

    /**
     * Created lazily on first use in initView, then shared with the tab listener.
     */
    private val dongtaiwallpaperAdapter by lazy {
        BasexC2DongtaiwallpaperAdapter()
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentBasexC2DongtaiwallpaperBinding {
        return FragmentBasexC2DongtaiwallpaperBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        dongtaiwallpaper_class_list.forEach {
            binding.apply {
                tlTabLayout.addTab(tlTabLayout.newTab().setText(it))
            }
        }
        binding.apply {
            rvList.layoutManager = GridLayoutManager(requireContext(), 3)
            rvList.adapter = dongtaiwallpaperAdapter
            // The first tab gets selected automatically before the listener below exists, so its
            // list is loaded here.
            dongtaiwallpaperAdapter.refreshData(dongtaiwallpaper_list_01.toMutableList())
        }
        binding.tlTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // For example, the third tab (position 2) reads all_dongtaiwallpaper_list[2]. If
                // the outer list has fewer entries than tabs, selecting that tab throws
                // IndexOutOfBoundsException.
                dongtaiwallpaperAdapter.refreshData(all_dongtaiwallpaper_list[tab.position].toMutableList())
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Reselecting the current tab leaves the grid unchanged.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

}
