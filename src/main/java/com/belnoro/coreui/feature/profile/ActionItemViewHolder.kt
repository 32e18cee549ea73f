/*
 * Shows one action row of the profile list. It sets the title and a change-or-verify label, wires
 * an optional click handler, and shows either the action button or the verified icon.
 */
package com.belnoro.coreui.feature.profile

import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.binding2.ItemActionBinding
import com.belnoro.coreui.p.adapter.BaseViewHolder
import com.belnoro.coreui.platform.extensions.visibleOrGone

internal class ActionItemViewHolder(private val binding: ItemActionBinding) : BaseViewHolder<ProfileState.ActionItem>(binding.root) {

    override fun bind(item: ProfileState.ActionItem) {
        binding.titleText.setText(item.title)
        val labelRes = if (item.hasValue) CoreUiResources.changeLabel else CoreUiResources.verifyLabel
        binding.subtitleText.setText(labelRes)

        // Clearing the listener when there is no handler stops a recycled row from keeping the
        // previous item's action.
        if (item.onClick != null)
            binding.actionButton.setOnClickListener { item.onClick.invoke() }
        else
            binding.actionButton.setOnClickListener(null)

        // The button and the icon take opposite visibility, so exactly one of them is shown.
        binding.actionButton.visibleOrGone = !item.verified
        binding.icon.visibleOrGone = item.verified
    }
}
