/*
 * Connects the nearby card to location permission handling and to the search results screen. A
 * click is passed to the permission view model, and the first element of each result is written to
 * nearbyAvailable. When that value is true, the view model requests a refresh, which opens search
 * results.
 */
package com.belnoro.feature.searchold.nearby

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.CardBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.location.binding.LocationViewModel

class NearbyBinder(
        private val fragment: Fragment,
        binding: CardBinding,
        private val permissionViewModel: LocationViewModel<Any>
) : LifecycleBinder {
    /**
     * Scoped to the fragment, so each NearbyFragment gets its own NearbyViewModel.
     */
    private val viewModel = ViewModelProvider(fragment).get(NearbyViewModel::class.java)
    private val navigator = NearbyNavigator(fragment.requireActivity(), fragment)

    init {
        binding.setItem(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.refreshRequest.observe(owner, Observer {
            navigator.openSearchResult()
        })

        viewModel.clickEvent.observe(owner, Observer {
            permissionViewModel.submit(it)
        })

        permissionViewModel.resultPairs.observe(owner, Observer {
            // Only the pair's first element is forwarded, and a null pair throws.
            viewModel.nearbyAvailable.value = it!!.first
        })

        // Observed so that the mapping behind resultTrigger runs
        viewModel.resultTrigger.observe(owner, Observer {
            doNothing()
        })
    }

    private fun doNothing() {

    }
}
