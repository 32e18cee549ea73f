/*
 * Holds the query text and decides which content to show: an empty query selects NEARBY and any
 * other text selects SUGGESTION. isSearching turns true on the keyboard's search action and back
 * to false on every query change.
 */
package com.belnoro.feature.searchold

import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.event.DistinctLiveData

class SearchOldViewModel : ViewModel() {
    val isSearching = ObservableField(false)
    val query = ObservableField<String>()
    val searchType = DistinctLiveData<SearchType>()

    private val tracker = ScreenTracker("Search")

    init {
        query.observeNotNull {
            onQueryChanged(it)
        }
        // Runs after the observer is attached, so the empty text goes through onQueryChanged and
        // sets NEARBY as the first searchType.
        query.set("")

        tracker.trackScreen()
    }

    val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ -> handleImeAction(actionId) }

    /**
     * Returns true only for IME_ACTION_SEARCH, which tells the TextView the action was consumed;
     * other actions fall through to default handling.
     */
    private fun handleImeAction(actionId: Int): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                isSearching.set(true)
                true
            }
            else -> {
                false
            }
        }
    }

    private fun onQueryChanged(query: String) {
        when {
            TextUtils.isEmpty(query) -> searchType.value = SearchType.NEARBY
            else -> searchType.value = SearchType.SUGGESTION
        }

        isSearching.set(false)
    }
}
