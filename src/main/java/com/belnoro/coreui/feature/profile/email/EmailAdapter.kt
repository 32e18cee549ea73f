/*
 * Supplies list rows for editable email entries: each row is an EmailViewHolder over a newly
 * inflated EmailFieldBinding, whatever the view type. All rows share the one lifecycle owner and
 * removal callback passed in here, and item changes are diffed with EmailReadWrite's callback.
 */
package com.belnoro.coreui.feature.profile.email

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.belnoro.coreui.p.adapter.BaseListAdapter
import com.belnoro.coreui.p.adapter.BaseViewHolder
import com.belnoro.coreui.binding2.EmailFieldBinding

class EmailAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onRemove: (EmailReadWrite) -> Unit,
) : BaseListAdapter<EmailReadWrite>(EmailReadWrite.createDiffCallback()) {

    /**
     * The row view is inflated with attachToParent set to false, because the RecyclerView adds the
     * row to its parent itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<EmailReadWrite> = EmailViewHolder(
        lifecycleOwner,
        binding = EmailFieldBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onRemove
    )
}
