/*
 * List adapter for ProfileState.AccountItem rows, seeded with AccountItem.items(). Each row is a
 * switch row bound through ToggleAccountViewHolder.
 */
package com.belnoro.coreui.feature.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belnoro.coreui.binding2.SwitchRowBinding
import com.belnoro.coreui.p.adapter.BaseListAdapter
import com.belnoro.coreui.p.adapter.BaseViewHolder

class ProfileHeaderAdapter : BaseListAdapter<ProfileState.AccountItem>(ProfileState.AccountItem.items()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProfileState.AccountItem> {
        val inflater = LayoutInflater.from(parent.context)
        // With attachToRoot false, the row takes the parent's layout params without being added to
        // the parent.
        val binding = SwitchRowBinding.inflate(inflater, parent, false)
        // viewType is ignored, so every row uses this one layout.
        return ToggleAccountViewHolder(binding)
    }
}
