/*
 * List adapter for ProfileState.ActionItem rows, seeded with ActionItem.items(). Each row is an
 * action row bound through ActionItemViewHolder.
 */
package com.belnoro.coreui.feature.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belnoro.coreui.binding2.ItemActionBinding
import com.belnoro.coreui.p.adapter.BaseListAdapter
import com.belnoro.coreui.p.adapter.BaseViewHolder

class ProfileItemAdapter : BaseListAdapter<ProfileState.ActionItem>(ProfileState.ActionItem.items()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProfileState.ActionItem> {
        val inflater = LayoutInflater.from(parent.context)
        // With attachToRoot false, the row takes the parent's layout params without being added to
        // the parent.
        val binding = ItemActionBinding.inflate(inflater, parent, false)
        // viewType is ignored, so every row uses this one layout.
        return ActionItemViewHolder(binding)
    }
}
