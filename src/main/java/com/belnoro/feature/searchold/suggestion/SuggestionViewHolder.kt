/*
 * Base holder for the suggestion rows. Each holder gets the activity-scoped
 * SearchSuggestionViewModel2 and binds one item.
 */
package com.belnoro.feature.searchold.suggestion

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

abstract class SuggestionViewHolder(itemView: View)
    : RecyclerView.ViewHolder(itemView) {

    /**
     * The item view's context must be a FragmentActivity, or this cast throws.
     */
    val viewModel: SearchSuggestionViewModel2 = ViewModelProvider(itemView.context as FragmentActivity)
            .get(SearchSuggestionViewModel2::class.java)

    abstract fun bind(item: SuggestionItem)
}
