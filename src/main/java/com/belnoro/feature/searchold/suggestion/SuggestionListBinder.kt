/*
 * Sets up the suggestion RecyclerView once and feeds it item lists. It uses a vertical,
 * non-reversed layout with fixed size and nested scrolling turned off. submitItems relies on the
 * adapter set in init.
 */
package com.belnoro.feature.searchold.suggestion

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.ViewCompat
import com.belnoro.binding.OldSearchResultsBinding

@SuppressLint("WrongConstant")
class SuggestionListBinder(private val fragment: Fragment,
                           private val binding: OldSearchResultsBinding,
                           ) {

    init {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(fragment.context,
                    LinearLayoutManager.VERTICAL,
                    false)

            setHasFixedSize(true)
            ViewCompat.setNestedScrollingEnabled(this, false)

            adapter = SearchSuggestionListAdapter()
        }
    }

    /**
     * A null list clears all rows, because it becomes an empty list.
     */
    fun submitItems(list: List<SuggestionItem>?) {
        (binding.recyclerView.adapter as SearchSuggestionListAdapter).also { adapter ->
            adapter.setItems(list ?: emptyList())
        }
    }
}
