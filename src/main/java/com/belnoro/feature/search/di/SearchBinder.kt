/*
 * Connects the search view model to its layout binding and to navigation. The binding receives the
 * view model once, at construction. After bindTo runs, each filter state the flow emits while the
 * owner is observed is handed to the router.
 */
package com.belnoro.feature.search.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.belnoro.binding.SearchBinding4
import com.belnoro.core.common.LifecycleBinder
import extensions.lifecycle.flow.observe

class SearchBinder constructor(
    private val fragment: Fragment,
    binding: SearchBinding4,
    private val viewModel: SearchNearViewModel,
    private val view: SearchViewController,
    private val router: SearchRouter
) : LifecycleBinder {

    init {

        binding.setViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        // Opens the nearby restaurant results for every emitted filter state
        owner.observe(viewModel.filterStateFlow) { result ->
            router.openRestaurantsNearMe(result)
        }
    }
}
