package com.belnoro.coreui.feature.profile.email

import androidx.lifecycle.LifecycleOwner
import com.belnoro.coreui.p.adapter.BaseViewHolder
import com.belnoro.coreui.base.extensions.setVisible
import com.belnoro.coreui.binding2.EmailFieldBinding
import d.a.a.d
import d.a.a.h.a

/**
 * Holds the cancel callback for the current item's three subscriptions, so a reused holder never
 * writes one row's state into another.
 */
internal class EmailViewHolder(
    private val lifecycleOwner: LifecycleOwner,
    private val binding: EmailFieldBinding,
    private val onRemove: (EmailReadWrite) -> Unit,
) : BaseViewHolder<EmailReadWrite>(binding.root) {

    private var cancelJobs: (() -> Unit)? = null

    /**
     * Called when the view is recycled; cancels the subscriptions so a detached view stops
     * reacting to the old item.
     */
    override fun recycle() {
        super.recycle()
        cancelJobs?.invoke()
        cancelJobs = null
    }

    override fun bind(item: EmailReadWrite) {
        binding.emailLayout.hint = item.type
        binding.emailLayout.isEnabled = item.isEditable
        binding.icon.isEnabled = item.isEditable
        binding.icon.setOnClickListener { onRemove(item) }

        // Cancels the previous item's subscriptions before new ones are made, since bind can run
        // again on the same holder.
        cancelJobs?.invoke()
        val textJob = lifecycleOwner.a(item.email, binding.emailField) { item.email.value = it }.d()
        val emailJob = lifecycleOwner.d(item.email) {
            // Shown only when the current email equals the origin email; a null originVerified
            // counts as not verified.
            binding.verifiedIndicator.setVisible(item.emailOrigin == it && item.originVerified == true)
        }.d()
        val errorJob = lifecycleOwner.d(item.error) {
            binding.emailLayout.error = it
        }.d()
        // Cancels all three bindings of the current item at once
        cancelJobs = {
            textJob()
            emailJob()
            errorJob()
        }
    }
}
