/*
 * Shows one static wallpaper, the image at the image_url extra.
 */
package com.evraria.module_main.activity

import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.databinding.ActivityBasexC1WallpaperDetailsBinding

class BasexC1WallpaperDetailsActivity : BaseViewModelActivity<ActivityBasexC1WallpaperDetailsBinding, BaseViewModel>() {

    /**
     * A plain BaseViewModel; this screen keeps no state in it.
     */
    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityBasexC1WallpaperDetailsBinding = ActivityBasexC1WallpaperDetailsBinding.inflate(layoutInflater)

    override fun initView() {
        // With no image_url extra nothing is loaded, and the image view keeps whatever its layout
        // gives it.
        getString("image_url")?.let { binding.ivImage.glide(it) }
    }
}
