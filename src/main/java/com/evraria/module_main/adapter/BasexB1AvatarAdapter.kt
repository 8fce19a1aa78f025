/*
 * Binds a list of asset-relative image paths to rows that each show one avatar picture, and a tap
 * on the picture passes the view, row index and the path string itself to the listener held by
 * BaseRvAdapter.
 */
package com.evraria.module_main.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.databinding.ItemBasexB1AvatarElementBinding

class BasexB1AvatarAdapter : BaseRvAdapter<String, ItemBasexB1AvatarElementBinding>(){
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup,
    ): ItemBasexB1AvatarElementBinding =
        ItemBasexB1AvatarElementBinding.inflate(from, parent, false)
    override fun bindView(
        binding: ItemBasexB1AvatarElementBinding,
        entity: String,
        position: Int,
    ) {
        binding.ivImage.glide(Uri.parse("file:///android_asset/${entity}"))
        binding.ivImage.setOnFastClickListener {
            // The index sent is the position given when this row was bound.
            mItemClickListener.itemClick(it, position, entity)
        }
    }
}
