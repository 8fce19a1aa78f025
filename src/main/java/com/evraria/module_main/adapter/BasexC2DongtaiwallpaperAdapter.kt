/*
 * Fills rows for animated wallpapers: each row shows the entity's cover still, and tapping the row
 * opens BasexC2DongtaiwallpaperDetailsActivity with both the video URL and the cover. It reuses
 * the static wallpaper adapter's item layout binding, so a change to that layout changes both
 * lists.
 */
package com.evraria.module_main.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.activity.BasexC2DongtaiwallpaperDetailsActivity
import com.evraria.module_main.data.DongtaiWallpaperEntity
import com.evraria.module_main.databinding.ItemBasexC1WallpaperElementBinding

class BasexC2DongtaiwallpaperAdapter : BaseRvAdapter<DongtaiWallpaperEntity, ItemBasexC1WallpaperElementBinding>() {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup,
    ): ItemBasexC1WallpaperElementBinding =
        ItemBasexC1WallpaperElementBinding.inflate(from, parent, false)

    override fun bindView(
        binding: ItemBasexC1WallpaperElementBinding,
        entity: DongtaiWallpaperEntity,
        position: Int,
    ) {
        binding.sivImage.glide(entity.cover)

        // Two extras travel together, video_url for the clip and image_url for the cover, and the
        // details screen can only read them under these exact keys.
        binding.rlItem.setOnFastClickListener {
            context.startActivity(
                Intent(context, BasexC2DongtaiwallpaperDetailsActivity::class.java)
                    .putExtra("video_url", entity.videoUrl)
                    .putExtra("image_url", entity.cover)
            )
        }
    }
}
