/*
 * Lists order steps in a RecyclerView, with ListAdapter diffing each submitted list off the main
 * thread through StepDiffCallback. Every position reports the same view type. onCreateViewHolder
 * inflates that type as a data-bound step row, and onBindViewHolder hands each step to its row.
 */
package com.belnoro.feature.pendingorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.binding.DeliveryStepItemBinding as ItemDeliveryStepBinding

class StepAdapter :
    ListAdapter<OrderStep, StepAdapter.StepBaseViewHolder>(StepDiffCallback()) {

    // DiffUtil
    private class StepDiffCallback : DiffUtil.ItemCallback<OrderStep>() {
        /**
         * Items match only when fully equal, so a step with any changed field is treated as
         * removed and reinserted rather than updated. Contents are then compared by title only,
         * for items that already match.
         */
        override fun areItemsTheSame(
            oldItem: OrderStep,
            newItem: OrderStep
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: OrderStep,
            newItem: OrderStep
        ) = oldItem.title == newItem.title
    }

    abstract class StepBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // List item ViewHolder
    private class StepViewHolder(
        private val binding: ItemDeliveryStepBinding
    ) : StepBaseViewHolder(binding.root) {
        fun bind(
            item: OrderStep
        ) {
            binding.setViewModel(item)
            // Applies the binding at once, so a recycled row never shows the previous step's data
            // for a frame.
            binding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 10
    }

    override fun onBindViewHolder(
        holder: StepBaseViewHolder,
        position: Int
    ) {
        if (holder is StepViewHolder) {
            getItem(position)?.let { item -> holder.bind(item) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StepBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            10 -> {
                val binding = ItemDeliveryStepBinding.inflate(inflater, parent, false)

                return StepViewHolder(binding)
            }
            else -> throw Exception("unsupported type")
        }
    }
}
