/*
 * Shows user addresses in a RecyclerView, binding each row to its UserAddressItemUi through data
 * binding. Row taps and action-button taps pass the address id to the two callbacks given at
 * construction. ListAdapter diffing uses the nested callback, which matches rows by id and
 * compares their label, address and selection.
 */
package com.belnoro.feature.cartreview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.binding.CartReviewItemBinding4 as CartReviewItemBinding

class AddressListAdapter(
    private val onUserAddressClickListener: (Long) -> Unit,
    private val onDeleteAddressClickListener: (Long) -> Unit
) : ListAdapter<UserAddressItemUi, AddressListAdapter.AddressViewHolder>(AddressDiffCallback()) {

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The !! makes a missing binding fail when the holder is created, not later during bind.
         */
        private val binding = DataBindingUtil.bind<CartReviewItemBinding>(itemView)!!

        init {
            binding.executePendingBindings()
        }

        fun bind(item: UserAddressItemUi) {
            // Listeners are reset on every bind because holders are recycled, so each lambda
            // captures the id of the item now shown and not one from an earlier position.
            binding.setViewModel(item)
            binding.root.setOnClickListener {
                onUserAddressClickListener(item.id)
            }
            binding.actionButton.setOnClickListener {
                onDeleteAddressClickListener(item.id)
            }
        }
    }

    /**
     * getItem reads from the list most recently given to submitList.
     */
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AddressViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_address, parent, false)
        )


    class AddressDiffCallback : DiffUtil.ItemCallback<UserAddressItemUi>() {
        // Same displayed label, address and selection state
        override fun areContentsTheSame(oldItem: UserAddressItemUi, newItem: UserAddressItemUi): Boolean {
            // This runs only after areItemsTheSame returns true, so id is not checked again, and
            // changes to other fields do not trigger a rebind. For example, if id 5 flips
            // isSelected from false to true, it stays the same row and is rebound in place.
            return (oldItem.label == newItem.label) &&
                    (oldItem.address == newItem.address) &&
                    (oldItem.isSelected == newItem.isSelected)
        }

        // Same address id
        override fun areItemsTheSame(oldItem: UserAddressItemUi, newItem: UserAddressItemUi): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
