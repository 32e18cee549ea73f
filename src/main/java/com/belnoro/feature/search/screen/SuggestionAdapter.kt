/*
 * Adapter that shows suggestion items as three row kinds: group headers, text suggestions and
 * restaurants. getItemViewType maps each item's subtype to a code, onCreateViewHolder inflates the
 * matching layout binding and pairs it with a click callback and a bind function, and the diff
 * callback lets list updates find which rows were added, moved or changed.
 */
package com.belnoro.feature.search.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.belnoro.coreui.p.adapter.BaseListAdapter
import com.belnoro.coreui.p.adapter.BaseViewHolder
import com.belnoro.coreui.p.adapter.BindingViewHolder
import com.belnoro.coreui.p.adapter.ClickEvent
import com.belnoro.coreui.p.adapter.composeBinder
import com.belnoro.binding.ItemSuggestionBinding
import com.belnoro.binding.SuggestionRestaurantItemBinding
import com.belnoro.binding.ItemSuggestionSectionBinding

class SuggestionAdapter(
    private val onSuggestionClick: (ClickEvent<SuggestionTextItem>) -> Unit,
    private val onRestaurantClick: (ClickEvent<SuggestionRestaurantItem>) -> Unit
) : BaseListAdapter<SuggestionItem>(createDiffCallback()) {

    /**
     * The codes 10, 20 and 30 must stay in step with the branches of onCreateViewHolder, since
     * that is the only place they are read back.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SuggestionGroupItem -> 10
        is SuggestionTextItem -> 20
        is SuggestionRestaurantItem -> 30
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SuggestionItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Group headers get an empty click callback, so tapping them does nothing; the cast
            // holds because type 10 is returned only for SuggestionGroupItem.
            10 -> BindingViewHolder(
                ItemSuggestionSectionBinding.inflate(inflater, parent, false),
                { },
                (ItemSuggestionSectionBinding::bindGroup).composeBinder { it: SuggestionItem -> it as SuggestionGroupItem }
            )
            20 -> BindingViewHolder(
                ItemSuggestionBinding.inflate(inflater, parent, false),
                onSuggestionClick,
                (ItemSuggestionBinding::bindText).composeBinder { it: SuggestionItem -> it as SuggestionTextItem }
            )
            30 -> BindingViewHolder(
                SuggestionRestaurantItemBinding.inflate(inflater, parent, false),
                onRestaurantClick,
                (SuggestionRestaurantItemBinding::bindRestaurant).composeBinder { it: SuggestionItem -> it as SuggestionRestaurantItem }
            )
            else -> throw Exception("Unsupported type")
        }
    }

    companion object {
        private fun createDiffCallback() = object : DiffUtil.ItemCallback<SuggestionItem>() {
            // Rows count as the same item when their ids match, whichever subtype they are.
            override fun areItemsTheSame(
                oldItem: SuggestionItem,
                newItem: SuggestionItem
            ) = oldItem.id == newItem.id

            // Once ids match, equality of the whole item decides whether the row is bound again.
            override fun areContentsTheSame(
                oldItem: SuggestionItem,
                newItem: SuggestionItem
            ) = oldItem == newItem
        }
    }
}
