/*
 * Shows a live wallpaper: its cover (image_url) under the clip at video_url, which plays in a loop.
 */
package com.evraria.module_main.activity

import android.net.Uri
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.databinding.ActivityBasexC2DongtaiwallpaperDetailsBinding

class BasexC2DongtaiwallpaperDetailsActivity : BaseViewModelActivity<ActivityBasexC2DongtaiwallpaperDetailsBinding, BaseViewModel>() {

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityBasexC2DongtaiwallpaperDetailsBinding = ActivityBasexC2DongtaiwallpaperDetailsBinding.inflate(layoutInflater)

    override fun initView() {
        getString("image_url")?.let { binding.ivImage.glide(it) }
        getString("video_url")?.let {
            // The prepared listener is set before setVideoURI so it is in place when preparation
            // ends. Looping is switched on there because the MediaPlayer is only handed over in
            // that callback.
            binding.vvVideo.setOnPreparedListener { player -> player.isLooping = true }
            binding.vvVideo.setVideoURI(Uri.parse(it))
            // Calling start right after setVideoURI is fine, because VideoView keeps the request
            // and plays once prepared. Without video_url, only the cover shows.
            binding.vvVideo.start()
        }
    }
}
