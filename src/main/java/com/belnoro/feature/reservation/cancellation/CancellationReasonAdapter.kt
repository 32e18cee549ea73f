package com.belnoro.feature.reservation.cancellation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.binding.CancellationFormBinding
import com.belnoro.coreui.common.helper.TextChangeWatcher

class CancellationReasonAdapter(
    private val onItemClick: ((CancellationReason) -> Unit)?,
    private val onReasonTextChanged: ((String) -> Unit)?
) : RecyclerView.Adapter<CancellationReasonAdapter.CancellationReasonViewHolder>() {

    private var items: List<CancellationReason> = emptyList()

    override fun getItemId(position: Int) = items[position].id

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancellationReasonViewHolder {
        val binding: CancellationFormBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_cancellation_reason,
            parent,
            false
        )
        return CancellationReasonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CancellationReasonViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Replaces the whole list and rebinds every row, because there is no diffing.
     */
    fun setItems(value: List<CancellationReason>) {
        items = value
        notifyDataSetChanged()
    }

    inner class CancellationReasonViewHolder(val binding: CancellationFormBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set on every bind because holders are recycled. Custom rows route taps to
         * the EditText, and other rows select through focus on the root.
         */
        fun bind(item: CancellationReason) {
            binding.setVm(item)

            if (item.isCustom) bindEditTextListeners(item) else bindRootListeners(item)
        }

        /**
         * Makes the view focusable before requestFocus, which would otherwise fail on a
         * non-focusable view. Selection is then reported by the focus listener.
         */
        private fun View.focusView() {
            isFocusable = true
            isClickable = true
            isFocusableInTouchMode = true
            requestFocus()
        }

        private fun bindRootListeners(item: CancellationReason) {
            // A click only requests focus. The item is reported when focus arrives, so tapping an
            // already-focused row reports nothing again.
            binding.root.setOnClickListener { binding.root.focusView() }
            binding.root.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) onItemClick?.invoke(item)
            }
        }

        private fun bindEditTextListeners(item: CancellationReason) {
            binding.root.setOnClickListener { binding.reasonInput.focusView() }

            with(binding.reasonInput) {
                onReasonTextChanged?.let { addTextChangedListener(TextChangeWatcher(it)) }
                // Also reports the item directly, because the field may already be focused and its
                // focus listener would not fire.
                setOnClickListener {
                    binding.reasonInput.focusView()
                    onItemClick?.invoke(item)
                }
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) onItemClick?.invoke(item)
                }
            }
        }

    }

}
