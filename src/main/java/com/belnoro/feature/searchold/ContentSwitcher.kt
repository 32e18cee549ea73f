/*
 * Replaces the fragment in one container to match a SearchType: the nearby fragment for NEARBY,
 * the suggestion fragment for SUGGESTION. Each call builds a new fragment instance and hands it to
 * replaceFragment.
 */
package com.belnoro.feature.searchold

import androidx.fragment.app.FragmentManager
import com.belnoro.coreui.common.extensions.replaceFragment
import com.belnoro.feature.searchold.nearby.NearbyFragment
import com.belnoro.feature.searchold.suggestion.SearchSuggestionFragment

class ContentSwitcher(private val fm: FragmentManager, private val containerId: Int) {
    private fun showNearby() {
        fm.replaceFragment(containerId, NearbyFragment.newInstance())
    }

    private fun showSuggestion() {
        fm.replaceFragment(containerId, SearchSuggestionFragment.newInstance())
    }

    /**
     * The empty else branch ignores any other value.
     */
    fun show(type: SearchType) {
        when (type) {
            SearchType.NEARBY -> showNearby()
            SearchType.SUGGESTION -> showSuggestion()
            else -> {
            }
        }
    }
}
