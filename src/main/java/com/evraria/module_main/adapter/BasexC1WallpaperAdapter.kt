/*
 * Fills wallpaper rows from WallpaperEntity items: each row loads its image_url into the image
 * view, and tapping anywhere on the row opens BasexC1WallpaperDetailsActivity with that same URL.
 * These taps start the screen directly instead of going through the inherited item click listener.
 */
package com.evraria.module_main.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.activity.BasexC1WallpaperDetailsActivity
import com.evraria.module_main.data.WallpaperEntity
import com.evraria.module_main.databinding.ItemBasexC1WallpaperElementBinding

class BasexC1WallpaperAdapter : BaseRvAdapter<WallpaperEntity, ItemBasexC1WallpaperElementBinding>() {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup,
    ): ItemBasexC1WallpaperElementBinding =
        ItemBasexC1WallpaperElementBinding.inflate(from, parent, false)

    override fun bindView(
        binding: ItemBasexC1WallpaperElementBinding,
        entity: WallpaperEntity,
        position: Int,
    ) {
        binding.sivImage.glide(entity.image_url)

        // The details screen can only find the URL under the key image_url, so both sides must use
        // the same string.
        binding.rlItem.setOnFastClickListener {
            context.startActivity(
                Intent(context, BasexC1WallpaperDetailsActivity::class.java)
                    .putExtra("image_url", entity.image_url)
            )
        }
    }
}
