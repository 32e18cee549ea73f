/*
 * Binds one EmailReadWrite to an email input row. The hint, enabled flags and remove click are set
 * directly. The text, the verified icon and the error come from three subscriptions on the shared
 * lifecycle owner. That owner outlives the row, so each bind and each recycle cancels the previous
 * item's subscriptions through cancelJobs.
 */
package com.belnoro.coreui.feature.profile.email

import androidx.lifecycle.LifecycleOwner
import com.belnoro.coreui.p.adapter.BaseViewHolder
import com.belnoro.coreui.binding.setVisible
import com.belnoro.coreui.binding2.EmailFieldBinding
import core.flow.lifecycle.binding.bindText
import extensions.lifecycle.flow.observe

internal class EmailViewHolder(
    private val lifecycleOwner: LifecycleOwner,
    private val binding: EmailFieldBinding,
    private val onRemove: (EmailReadWrite) -> Unit,
) : BaseViewHolder<EmailReadWrite>(binding.root) {

    private var cancelJobs: (() -> Unit)? = null

    override fun recycle() {
        super.recycle()
        cancelJobs?.invoke()
        cancelJobs = null
    }

    override fun bind(item: EmailReadWrite) {
        binding.emailLayout.hint = item.type
        binding.emailLayout.isEnabled = item.isEditable
        binding.clearIcon.isEnabled = item.isEditable
        binding.clearIcon.setOnClickListener { onRemove(item) }

        // Cancelled first, so that a rebound holder stops writing the old item's values into this
        // view.
        cancelJobs?.invoke()
        val textJob = lifecycleOwner.bindText(item.email, binding.emailInput) { item.email.value = it }
        val emailJob = lifecycleOwner.observe(item.email) {
            // Example: with origin x and verified set, editing the text to xy hides the icon, and
            // editing it back to x shows it again.
            binding.icon.setVisible(item.emailOrigin == it && item.isVerified)
        }
        val errorJob = lifecycleOwner.observe(item.error) {
            binding.emailLayout.error = it
        }
        // Cancels all three bindings of the current item at once
        cancelJobs = {
            textJob.cancel()
            emailJob.cancel()
            errorJob.cancel()
        }
    }
}
