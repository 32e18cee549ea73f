/*
 * Shows a fixed current-location row at position 0, with the address suggestions from the list
 * adapter below it. Row type picks the holder: the top row forwards taps to a no-argument
 * callback, and suggestion rows forward taps along with their item. Adapter positions are one
 * higher than list indices, so reads from the list subtract one. The diff callback decides row
 * identity by place id.
 */
package com.belnoro.delivery.suggestion.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.delivery.LayoutResIds
import com.belnoro.delivery.databinding.CardBaseBinding
import com.belnoro.delivery.databinding.ItemBaseBinding

/**
 * The two callbacks are handed to the view holders at creation; the adapter itself only routes
 * them.
 */
class AddressSuggestionsAdapter(
    private val onCurrentLocationClickListener: () -> Unit,
    private val onSuggestionClickListener: (AddressSuggestion) -> Unit
) : ListAdapter<AddressSuggestion, AddressSuggestionsAdapter.BaseViewHolder>(DiffCallback()) {

    /**
     * Common supertype so one adapter can create both row kinds.
     */
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // The first row is the current location item, suggestions follow it
    override fun getItemCount(): Int = super.getItemCount() + 1

    // The list's own change notifications are not shifted past the current-location row, so every
    // row is rebound once a new list is in.
    override fun onCurrentListChanged(previousList: List<AddressSuggestion>, currentList: List<AddressSuggestion>) =
        notifyDataSetChanged()

    /**
     * The current-location row has nothing to bind, so only suggestion holders are handled.
     * Suggestions are read at position minus one: with three suggestions the item count is 4, and
     * positions 1 to 3 map to list indices 0 to 2.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is SuggestionViewHolder -> {
                val it = getItem(position - 1)
                if (it != null) {
                    holder.bind(it)
                }
            }
        }
    }

    /**
     * View type 10 makes the current-location row and 20 makes a suggestion row, matching
     * getItemViewType. Any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            10 -> {
                val binding = LayoutInflater.from(parent.context).inflate(
                    LayoutResIds.layoutSuggestionsCurrentLocation,
                    parent, false
                );
                CurrentLocationViewHolder(binding, onCurrentLocationClickListener)
            }
            20 -> {
                val binding = LayoutInflater.from(parent.context).inflate(
                    LayoutResIds.layoutSuggestionsSuggest,
                    parent, false
                );
                SuggestionViewHolder(binding, onSuggestionClickListener)
            }
            else -> throw Exception("unsupported type")
        }
    }

    /**
     * Only position 0 is the current-location row; every later position is a suggestion.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 10
        else 20
    }

    class SuggestionViewHolder(
        itemView: View,
        private val onSuggestionClickListener: (AddressSuggestion) -> Unit
    ) : BaseViewHolder(itemView) {

        /**
         * The `!!` throws if the inflated layout has no data binding.
         */
        private val binding: CardBaseBinding = DataBindingUtil.bind(itemView)!!

        fun bind(item: AddressSuggestion) {
            binding.setSuggestion(item)
            // The listener is set again on each bind, so after a holder is recycled a tap reports
            // the item it shows now.
            binding.setClickListener(View.OnClickListener { handleSuggestionClick(item, it) })
            binding.executePendingBindings()
        }

        private fun handleSuggestionClick(suggestion: AddressSuggestion, view: View) {
            onSuggestionClickListener(suggestion)
        }
    }

    class CurrentLocationViewHolder(
        itemView: View,
        private val onCurrentLocationClickListener: () -> Unit
    ) : BaseViewHolder(itemView) {

        private val binding: ItemBaseBinding = DataBindingUtil.bind(itemView)!!

        /**
         * The current-location row never changes, so its click listener is bound once when the
         * holder is created.
         */
        init {
            binding.setClickListener(View.OnClickListener { handleCurrentLocationClick(it) })
            binding.executePendingBindings()
        }

        private fun handleCurrentLocationClick(view: View) {
            onCurrentLocationClickListener()
        }
    }

    /**
     * A row is the same item when the place id matches, and its content is unchanged when name,
     * address and distance all match.
     */
    class DiffCallback : DiffUtil.ItemCallback<AddressSuggestion>() {
        override fun areContentsTheSame(oldItem: AddressSuggestion, newItem: AddressSuggestion): Boolean {
            return oldItem.name == newItem.name && oldItem.address == newItem.address && oldItem.distance == newItem.distance
        }

        override fun areItemsTheSame(oldItem: AddressSuggestion, newItem: AddressSuggestion): Boolean =
            oldItem.placeId == newItem.placeId
    }
}
