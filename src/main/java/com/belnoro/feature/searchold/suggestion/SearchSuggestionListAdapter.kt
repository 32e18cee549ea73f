/*
 * Turns a list of suggestion items into rows of three kinds. getItemViewType maps each item
 * subtype to a view type constant, and onCreateViewHolder maps that constant to a holder. For
 * example, the list [group, text, restaurant] gives types 10, 20 and 30, which create a
 * SectionViewHolder, a SuggestionViewHolder2 and a RestaurantViewHolder.
 */
package com.belnoro.feature.searchold.suggestion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R

class SearchSuggestionListAdapter : RecyclerView.Adapter<SuggestionViewHolder>() {



    companion object {
        const val SECTION_TYPE = 10
        const val KEYWORDS_TYPE = 20
        const val RESTAURANT_TYPE = 30

    }

    private var items = emptyList<SuggestionItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : SuggestionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SECTION_TYPE -> {
                SectionViewHolder(inflater.inflate(R.layout.item_suggestion_list_section_old, parent, false))
            }
            KEYWORDS_TYPE -> {
                SuggestionViewHolder2(inflater.inflate(R.layout.item_suggestion_list_old, parent, false))
            }
            RESTAURANT_TYPE -> {
                RestaurantViewHolder(inflater.inflate(R.layout.item_suggestion_list_restaurant_old, parent, false))
            }
            else -> {
                //todo crashlytics it
                throw Exception("Unsupported type")
            }
        }
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Replaces the list reference outright and redraws every row; there is no diffing.
     */
    fun setItems(value: List<SuggestionItem>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * This `when` has no else branch, so it must cover every SuggestionItem subtype; adding a
     * subtype also needs a constant and a holder above.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is SuggestionGroupItem -> SECTION_TYPE
        is SuggestionTextItem -> KEYWORDS_TYPE
        is SuggestionRestaurantItem -> RESTAURANT_TYPE
    }
}
