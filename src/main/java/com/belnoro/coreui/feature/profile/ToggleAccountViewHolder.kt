package com.belnoro.coreui.feature.profile

import androidx.core.widget.TextViewCompat
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.ResourceIds
import com.belnoro.coreui.binding2.SwitchRowBinding
import com.belnoro.coreui.p.adapter.BaseViewHolder
import com.belnoro.coreui.platform.extensions.visibleOrGone

internal class ToggleAccountViewHolder(private val binding: SwitchRowBinding) : BaseViewHolder<ProfileState.AccountItem>(binding.root) {

    override fun bind(item: ProfileState.AccountItem) {
        when (item) {
            is ProfileState.AccountItem.ToggleAccountItem -> {
                val iconRes = ResourceIds.toggleIcon
                val labelRes = CoreUiResources.toggleLabel
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.actionText, iconRes, 0, 0, 0)
                binding.actionText.setText(labelRes)

                binding.progressBar.visibleOrGone = item.loading

                val checked = item.checked
                binding.switchToggle.isChecked = checked
                // A disabled item disables both the switch and the whole row.
                binding.switchToggle.isEnabled = !item.disabled
                binding.root.isEnabled = !item.disabled

                // the switch is reset to the bound state; the flag ignores the listener call that reset triggers
                var isBroadcasting = false
                // Any change away from the bound value snaps the switch back and only reports the
                // request. For example, bound unchecked, user flips on: the switch returns to off
                // and the callback gets true. New state arrives through a later bind.
                val applyChecked: (Boolean) -> Unit = label@{ isChecked: Boolean ->
                    if (isChecked == checked || isBroadcasting) return@label
                    isBroadcasting = true
                    binding.switchToggle.isChecked = checked
                    item.onCheckedChanged?.invoke(isChecked)
                    isBroadcasting = false
                }

                // A row tap requests the opposite of the bound value, not of the switch's current
                // position.
                binding.root.setOnClickListener {
                    applyChecked(!checked)
                }

                binding.switchToggle.setOnCheckedChangeListener { _, isChecked ->
                    applyChecked(isChecked)
                }
            }
        }
    }
}
