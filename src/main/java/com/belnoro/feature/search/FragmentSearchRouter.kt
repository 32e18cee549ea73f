/*
 * Carries out search navigation through one FragmentManager: open puts the nearby or the
 * suggestion search fragment into the given container, chosen by SearchType. showFilters instead
 * opens the pax/date/time dialog and leaves the container alone.
 */
package com.belnoro.feature.search

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import com.belnoro.app.mapping.PaxDateTimeDialog
import com.belnoro.core.network2.ServiceType
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.common.extensions.replaceFragment
import com.belnoro.feature.search.di.SearchFragment as NearbySearchFragment
import com.belnoro.feature.search.screen.SearchFragment as SuggestionSearchFragment

internal class FragmentSearchRouter(
    private val fm: FragmentManager,
    @IdRes private val containerId: Int,
    private val serviceFilter: ServiceType
) : SearchRouter {

    private fun showNearbyDialog() {
        fm.replaceFragment(containerId, NearbySearchFragment.newInstance())
    }

    private fun showSuggestionDialog() {
        fm.replaceFragment(containerId, SuggestionSearchFragment.create())
    }

    override fun open(type: SearchType) {
        // Each SearchType value has its own branch, so a new enum value needs a new branch here.
        when (type) {
            SearchType.NEARBY -> showNearbyDialog()
            SearchType.SUGGESTION -> showSuggestionDialog()
        }
    }

    override fun showFilters() {
        // The first flag is true only when this router was built for DINE_IN. The dialog is shown
        // under the tag "search_filters".
        PaxDateTimeDialog.newInstance(
            serviceFilter == ServiceType.DINE_IN, true, true
        ).showSafely(fm, "search_filters")
    }
}
