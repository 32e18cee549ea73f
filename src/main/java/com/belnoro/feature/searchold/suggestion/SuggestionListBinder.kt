package com.belnoro.feature.searchold.suggestion

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import c.h.m.f0
import com.belnoro.binding.OldSearchResultsBinding

@SuppressLint("WrongConstant")
class SuggestionListBinder(private val fragment: Fragment,
                           private val binding: OldSearchResultsBinding,
                           ) {

    init {
        binding.list.apply {
            layoutManager = LinearLayoutManager(fragment.context,
                    LinearLayoutManager.VERTICAL,
                    false)

            // The list's own size must not depend on its contents, so RecyclerView can skip
            // relayout on data changes.
            setHasFixedSize(true)
            f0.D0(this, false)

            adapter = SearchSuggestionListAdapter()
        }
    }

    fun submitItems(list: List<SuggestionItem>?) {
        (binding.list.adapter as SearchSuggestionListAdapter).also { adapter ->
            adapter.setItems(list ?: emptyList())
        }
    }
}
