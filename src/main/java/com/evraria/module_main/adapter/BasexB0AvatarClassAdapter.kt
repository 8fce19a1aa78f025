/*
 * Binds avatar categories to list rows: each row shows the AvatarClass class_name as its title and
 * a cover read from the APK assets, and a tap on the image hands the view, row index and entity to
 * the click listener held by BaseRvAdapter.
 */
package com.evraria.module_main.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.databinding.ItemBasexB0AvatarClassElementBinding
import com.evraria.module_main.utils.AvatarClass

class BasexB0AvatarClassAdapter  : BaseRvAdapter<AvatarClass, ItemBasexB0AvatarClassElementBinding>(){
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup,
    ): ItemBasexB0AvatarClassElementBinding =
        ItemBasexB0AvatarClassElementBinding.inflate(from, parent, false)
    override fun bindView(
        binding: ItemBasexB0AvatarClassElementBinding,
        entity: AvatarClass,
        position: Int,
    ) {
        binding.tvTitle.text = entity.class_name
        binding.ivImage.glide(Uri.parse("file:///android_asset/${entity.cover_path}"))
        binding.ivImage.setOnFastClickListener {
            mItemClickListener.itemClick(it, position, entity)
        }
    }
}
