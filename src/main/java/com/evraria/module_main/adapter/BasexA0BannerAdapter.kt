/*
 * Lists Int items, each handed to Glide as the model for one row's image. The rows reuse the
 * single-image avatar element layout.
 */
package com.evraria.module_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.databinding.ItemBasexB1AvatarElementBinding

class BasexA0BannerAdapter : BaseRvAdapter<Int, ItemBasexB1AvatarElementBinding>() {
    /**
     * attach is false because RecyclerView adds the row itself.
     */
    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ItemBasexB1AvatarElementBinding =
        ItemBasexB1AvatarElementBinding.inflate(from, parent, false)

    override fun bindView(binding: ItemBasexB1AvatarElementBinding, entity: Int, position: Int) {
        binding.ivImage.glide(entity)
    }
}
