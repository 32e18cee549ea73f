/*
 * Shows a mixed list of delivery-partner and takeaway rows. getItemViewType maps each item's
 * subtype to a constant, and onCreateViewHolder inflates the matching layout and holder for it.
 * onBindViewHolder then hands the item to that holder's bind. A tap on any row sends the whole
 * item to the constructor callback. Diffing treats rows with the same id as one row and rebinds
 * them when data-class equality fails.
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
import com.belnoro.binding.CardDetailBinding
import com.belnoro.binding.CartItemCardBinding2 as CartItemCardBinding

class PartnerListAdapter(private val onDeliverPartnerClickListener: (PartnerItem) -> Unit) :
    ListAdapter<PartnerItem, PartnerListAdapter.PartnerViewHolder<PartnerItem>>(PartnerDiffCallback()) {

    /**
     * The type parameter lets each subclass's bind take its concrete subtype while the adapter
     * deals only with PartnerViewHolder<PartnerItem>.
     */
    abstract class PartnerViewHolder<T : PartnerItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    inner class DeliveryPartnerViewHolder(
        itemView: View
    ) : PartnerViewHolder<PartnerItem.DeliveryPartnerItem>(itemView) {

        private val binding = DataBindingUtil.bind<CartItemCardBinding>(itemView)!!

        init {
            binding.executePendingBindings()
        }

        override fun bind(item: PartnerItem.DeliveryPartnerItem) {
            binding.setVm(item)
            binding.root.setOnClickListener {
                onDeliverPartnerClickListener(item)
            }
        }
    }

    inner class TakeawayPartnerViewHolder(itemView: View) :
        PartnerViewHolder<PartnerItem.TakeawayItem>(itemView) {

        private val binding = DataBindingUtil.bind<CardDetailBinding>(itemView)!!

        init {
            binding.executePendingBindings()
        }

        override fun bind(item: PartnerItem.TakeawayItem) {
            // The currency symbol is the only takeaway field shown, and it fills the binding's
            // title variable.
            binding.setTitle(item.currencySymbol)
            binding.root.setOnClickListener {
                onDeliverPartnerClickListener(item)
            }
        }
    }

    class PartnerDiffCallback : DiffUtil.ItemCallback<PartnerItem>() {
        // Same item data
        override fun areContentsTheSame(oldItem: PartnerItem, newItem: PartnerItem): Boolean {
            // Data-class equals compares every constructor field, so a change in isSelected alone
            // still counts as changed content. Items of different subtypes are never equal.
            return oldItem == newItem
        }

        // Same partner id
        override fun areItemsTheSame(oldItem: PartnerItem, newItem: PartnerItem): Boolean {
            return oldItem.id == newItem.id
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A when over the sealed class is exhaustive without else, so adding a PartnerItem subtype
        // stops this from compiling until it is mapped.
        return when (getItem(position)) {
            is PartnerItem.DeliveryPartnerItem -> PARTNER_ITEM_TYPE
            is PartnerItem.TakeawayItem -> TAKEAWAY_ITEM_TYPE
        }
    }

    /**
     * These casts cannot be checked at runtime because of type erasure. They hold only because
     * getItemViewType pairs each holder with the subtype its bind expects. If that pairing breaks,
     * bind throws ClassCastException on the wrong item.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerViewHolder<PartnerItem> {
        return when (viewType) {
            PARTNER_ITEM_TYPE -> {
                DeliveryPartnerViewHolder(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_partner_delivery, parent, false)
                ) as PartnerViewHolder<PartnerItem>
            }
            TAKEAWAY_ITEM_TYPE -> {
                TakeawayPartnerViewHolder(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_partner_takeaway, parent, false)
                ) as PartnerViewHolder<PartnerItem>
            }
            else -> {
                // viewType comes only from getItemViewType, so this branch runs only if that
                // mapping and this when disagree.
                throw Throwable("Unsupported viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: PartnerViewHolder<PartnerItem>, position: Int) {
        val item = getItem(position)
        // The call dispatches to the subclass's bind, which casts the item to the holder's
        // concrete type.
        holder.bind(item)
    }

    companion object {
        /**
         * Only the fact that the two values differ matters, since they are compared just within
         * this adapter.
         */
        private const val PARTNER_ITEM_TYPE = 10
        private const val TAKEAWAY_ITEM_TYPE = 20
    }
}
