/*
 * Checks that the launching class name and type name are present and that the type is one of three
 * accepted values, then stores the class name in the shared this_class_name value that the details
 * screen reads later. It lists that class's images in a four-column grid. Tapping a cell opens
 * BasexB2AvatarDetailsActivity with the tapped asset path and a tag made by appending 详情 to the
 * type name.
 */
package com.evraria.module_main.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.adapter.BasexB1AvatarAdapter
import com.evraria.module_main.data.this_class_name
import com.evraria.module_main.databinding.ActivityBasexB1AvatarClassBinding
import com.evraria.module_main.utils.getTheClassImageList

/**
 * 描述: 头像的分类页
 */
class BasexB1AvatarClassActivity : BaseViewModelActivity<ActivityBasexB1AvatarClassBinding, BaseViewModel>() {

    private val avatarAdapter: BasexB1AvatarAdapter by lazy {
        BasexB1AvatarAdapter()
    }


    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityBasexB1AvatarClassBinding = ActivityBasexB1AvatarClassBinding.inflate(layoutInflater)

    override fun initView() {
        val className = getString("class_name")
        val typeName = getString("type_name")
        // If either value is null the screen closes before anything is stored or bound, so
        // this_class_name keeps whatever value it had.
        if (className == null || typeName == null) {
            toastShort("error: 缺少参数")
            finish()
            return
        }
        // Each of these three names plus 详情 gives one of the tags that the details screen accepts.
        val typeList = listOf("头像", "插画", "表情包")
        if (!typeList.contains(typeName)) {
            toastShort("error: 参数错误")
            finish()
            return
        }
        // Written only after both checks pass; the details screen uses it to choose which image
        // list to show.
        this_class_name = className
        setTitle("${typeName}分类：${className}")
        binding.rvList.adapter = avatarAdapter
        binding.rvList.layoutManager = GridLayoutManager(this, 4)
        avatarAdapter.refreshData(getTheClassImageList(this, typeName, className))
        avatarAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<String> {
            override fun itemClick(view: View, position: Int, data: String) {
                startActivity(
                    Intent(this@BasexB1AvatarClassActivity, BasexB2AvatarDetailsActivity::class.java)
                        .putExtra("avatar_path", data)
                        .putExtra("avatar_tag", "${typeName}详情"))
            }
        })
    }
}
