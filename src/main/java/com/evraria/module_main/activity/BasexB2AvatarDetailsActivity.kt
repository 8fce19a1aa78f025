/*
 * Shows one bundled asset image at full size above a grid of related asset images, whose column
 * count and source depend on the tag extra. The user can save the shown image to the album, or
 * save it and then jump to editing. The asset path starts from the launching extra and is replaced
 * when a grid cell is tapped, so download and edit act on whichever image is showing at click
 * time. The related list comes from the tag together with this_class_name, the shared value set by
 * the class screen. A separate decorative icon is chosen at random and changes on each tap.
 */
package com.evraria.module_main.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.R
import com.evraria.module_main.adapter.BasexB1AvatarAdapter
import com.evraria.module_main.data.this_class_name
import com.evraria.module_main.databinding.ActivityBasexB2AvatarDetailsBinding
import com.evraria.module_main.utils.editImageClick
import com.evraria.module_main.utils.getFolderAllImageList
import com.evraria.module_main.utils.getRandomImageList
import com.evraria.module_main.utils.getTheClassImageList
import com.evraria.module_permission.requestPermission

/**
 * 描述: 头像的详情页
 */
class BasexB2AvatarDetailsActivity : BaseViewModelActivity<ActivityBasexB2AvatarDetailsBinding, BaseViewModel>() {

    /**
     * Drawable ID currently shown in ivIconT; kept so that a tap can pick a different one.
     */
    private var shownIcon = R.drawable.basex_b2_icon_t_01
    /**
     * Asset-relative path of the displayed image; the download and edit handlers read it when
     * clicked, not when they are set up.
     */
    private var avatar_path = ""
    private var avatar_tag = ""
    private var avatar_list = listOf<String>()
    private val avatarAdapter: BasexB1AvatarAdapter by lazy {
        BasexB1AvatarAdapter()
    }

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityBasexB2AvatarDetailsBinding = ActivityBasexB2AvatarDetailsBinding.inflate(layoutInflater)

    override fun initView() {
        val pathExtra = getString("avatar_path")
        val tagExtra = getString("avatar_tag")
        if (pathExtra == null || tagExtra == null) {
            toastShort("error: 缺少参数")
            finish()
            return
        }
        avatar_path = pathExtra
        avatar_tag = tagExtra
        val typeList = listOf("图标详情", "头像详情", "插画详情", "表情包详情")
        if (!typeList.contains(avatar_tag)) {
            toastShort("error: 参数错误")
            finish()
            return
        }
        // An empty shared class name is accepted only for an icon tag, because the other branches
        // look images up by class name.
        if (this_class_name == "") {
            if (avatar_tag.contains("图标").not()) {
                toastShort("error: 参数错误")
                finish()
                return
            }
        }
        // Drops the last two characters, e.g. 头像详情 (4 characters) becomes 头像, which is passed to
        // the list helpers as the type or folder name.
        val tag = avatar_tag.substring(0, avatar_tag.length - 2);
        binding.ivImage.glide(Uri.parse("file:///android_asset/$avatar_path"))
        binding.tvImageTag.text = avatar_tag
        when (avatar_tag) {
            "图标详情" -> {
                binding.rvListAvatar.layoutManager = GridLayoutManager(this, 6)
                binding.rvListAvatar.adapter = avatarAdapter
                avatar_list = getFolderAllImageList(this, tag)
                avatarAdapter.refreshData(avatar_list)
                binding.rvListAvatar.visibility = View.VISIBLE
                binding.llAvatarCollect.visibility = View.GONE
            }

            "头像详情" -> {
                binding.rvListAvatar.layoutManager = GridLayoutManager(this, 5)
                binding.rvListAvatar.adapter = avatarAdapter
                // The 随机 class takes 35 images from getRandomImageList instead of a per-class
                // lookup.
                if (this_class_name == "随机") {
                    avatar_list = getRandomImageList(this, tag, 35)
                } else {
                    avatar_list = getTheClassImageList(this, tag, this_class_name)
                }
                avatarAdapter.refreshData(avatar_list)
                binding.rvListAvatar.visibility = View.VISIBLE
                binding.llAvatarCollect.visibility = View.GONE
            }

            "插画详情" -> {
                binding.rvListAvatar.layoutManager = GridLayoutManager(this, 4)
                binding.rvListAvatar.adapter = avatarAdapter
                avatar_list = getTheClassImageList(this, tag, this_class_name)
                avatarAdapter.refreshData(avatar_list)
                binding.rvListAvatar.visibility = View.VISIBLE
                binding.llAvatarCollect.visibility = View.GONE
            }

            "表情包详情" -> {
                binding.rvListAvatar.layoutManager = GridLayoutManager(this, 5)
                binding.rvListAvatar.adapter = avatarAdapter
                avatar_list = getTheClassImageList(this, tag, this_class_name)
                avatarAdapter.refreshData(avatar_list)
                binding.rvListAvatar.visibility = View.VISIBLE
                binding.llAvatarCollect.visibility = View.GONE
            }

            else -> toastShort("error: 不存在${avatar_tag}类型")
        }
        avatarAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<String> {
            override fun itemClick(view: View, position: Int, data: String) {
                // Updating the path keeps download and edit in step with the large image.
                avatar_path = data
                binding.ivImage.glide(Uri.parse("file:///android_asset/$data"))
            }
        })
        binding.llReturn.setOnClickListener { finish() }
        // Each entry pairs a permission name with an empty string; both handlers pass this same
        // list.
        val permissionData = mutableListOf(
            "android.permission.READ_MEDIA_IMAGES" to "",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED" to "",
        )
        binding.llDownload.setOnClickListener {
            LogUtils.dTag("debug_now", avatar_path)
            requestPermission(permissionData) {
                showLoadingDialog("下载中...")
                val extension = FileUtils.getFileExtension(avatar_path)
                // The current millisecond time plus the asset's extension, e.g. a .png asset
                // copied at 5000 ms becomes 5000.png.
                val fileName = "${System.currentTimeMillis()}.$extension"
                val file = getExternalFilesDir(Environment.DIRECTORY_DCIM)
                val filePath = file?.absolutePath
                // The copy runs at once on click; the 1000 ms post only delays hiding the dialog
                // and reporting. After that delay the copied file is decoded and saved to the
                // album as PNG, and its folder is rescanned.
                val result = ResourceUtils.copyFileFromAssets(avatar_path, filePath+"/"+fileName)
                binding.root.postDelayed({
                    hideLoadingDialog()
                    if (result) {
                        ImageUtils.save2Album(ImageUtils.getBitmap(filePath+"/"+fileName), Bitmap.CompressFormat.PNG)
                        FileUtils.notifySystemToScan(filePath)
                        toastShort("下载成功")
                    } else {
                        toastShort("下载失败")
                    }
                }, 1000)


            }
        }
        binding.llEdit.setOnClickListener {
            requestPermission(permissionData) {
                showLoadingDialog("下载中...")
                val extension = FileUtils.getFileExtension(avatar_path)
                val fileName = "${System.currentTimeMillis()}.$extension"
                val file = getExternalFilesDir(Environment.DIRECTORY_DCIM)
                val filePath = file?.absolutePath
                // Same copy as the download path. Here the outer post waits 100 ms and the inner
                // one waits 500 ms more before editImageClick, and the inner post is queued
                // whether or not the copy succeeded.
                val result = ResourceUtils.copyFileFromAssets(avatar_path, filePath+"/"+fileName)
                binding.root.postDelayed({
                    if (result) {
                        ImageUtils.save2Album(ImageUtils.getBitmap(filePath+"/"+fileName), Bitmap.CompressFormat.PNG)
                        FileUtils.notifySystemToScan(filePath)
                        // Swaps the dialog text for the jump; the inner post hides it after
                        // editImageClick returns.
                        showLoadingDialog("正在跳转编辑...")
                    } else {
                        toastShort("下载失败")
                    }
                    binding.root.postDelayed({
                        this@BasexB2AvatarDetailsActivity.editImageClick()
                        hideLoadingDialog()
                    }, 500)
                }, 100)
            }
        }
        val iconList = listOf(
            R.drawable.basex_b2_icon_t_01,
            R.drawable.basex_b2_icon_t_02,
            R.drawable.basex_b2_icon_t_03,
            R.drawable.basex_b2_icon_t_04,
            R.drawable.basex_b2_icon_t_05,
            R.drawable.basex_b2_icon_t_06
        )
        // Initial random pick; shownIcon must hold it so the click handler can compare against it.
        shownIcon = iconList.random()
        binding.ivIconT.setImageResource(shownIcon)
        // Pick a different icon than the current one on each click
        binding.llIconT.setOnClickListener {
            var nextIcon = iconList.random()
            // With six distinct IDs, each redraw differs from shownIcon with chance 5/6, so the
            // loop usually ends after one or two draws.
            while (nextIcon == shownIcon) {
                nextIcon = iconList.random()
            }
            shownIcon = nextIcon
            binding.ivIconT.setImageResource(shownIcon)
        }
    }
}
