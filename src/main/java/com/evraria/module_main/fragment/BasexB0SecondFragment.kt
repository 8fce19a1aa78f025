/*
 * Shows the avatar category screen: a two-tab bar whose second tab only launches the image editor
 * and then returns to the first, above a four-column grid of avatar categories. Tapping a category
 * opens the category activity with that category's name and the fixed type 头像.
 */
package com.evraria.module_main.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.editorimage.activity.EditorImageActivity
import com.google.android.material.tabs.TabLayout
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.activity.BasexB1AvatarClassActivity
import com.evraria.module_main.adapter.BasexB0AvatarClassAdapter
import com.evraria.module_main.databinding.FragmentBasexB0SecondBinding
import com.evraria.module_main.utils.getAllAvatarClassList
import com.evraria.module_main.utils.AvatarClass

class BasexB0SecondFragment : BaseViewModelFragment<FragmentBasexB0SecondBinding,BaseViewModel>() {

    private val avatarClassAdapter by lazy { BasexB0AvatarClassAdapter() }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentBasexB0SecondBinding {
        return FragmentBasexB0SecondBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {



        //动态添加
        binding.tlTabLayout.addTab(binding.tlTabLayout.newTab().setText("头像分类"))
        // Tabs are added in this order, so position 0 is the category tab and position 1 the
        // editor tab checked below; the first tab added becomes selected before the listener
        // exists, so no callback fires for it.
        binding.tlTabLayout.addTab(binding.tlTabLayout.newTab().setText("头像制作"))
        binding.tlTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 1){
                    startOrdinaryJump(EditorImageActivity::class.java)

                    // Switch back to the first tab after opening the editor
                    binding.tlTabLayout.postDelayed({
                        // Reselecting tab 0 after 500 ms means the editor tab is never left
                        // selected, so a later tap on it reaches onTabSelected again instead of
                        // the empty onTabReselected.
                        val tabAt = binding.tlTabLayout.getTabAt(0)
                        tabAt?.select()
                    }, 500)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        //GridLayoutManager
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvList.adapter = avatarClassAdapter
        avatarClassAdapter.refreshData(getAllAvatarClassList(requireContext(),"头像"))

        avatarClassAdapter.setOnListClickListener(object :
            BaseRvAdapter.OnListClickListener<AvatarClass> {
            override fun itemClick(view: View, position: Int, data: AvatarClass) {
                // Passes data.class_name as class_name and 头像 as type_name; the adapter's items
                // must be AvatarClass values to match this listener's type.
                startActivity(Intent(requireContext(), BasexB1AvatarClassActivity::class.java)
                    .putExtra("class_name",data.class_name)
                    .putExtra("type_name","头像"))
            }
        })


    }
}
