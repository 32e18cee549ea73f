/*
 * Makes a click on the binding's title text trigger a search on the view model.
 */
package com.belnoro.feature.search.di

import com.belnoro.binding.SearchBinding4

class SearchViewController constructor(
    val viewModel: SearchNearViewModel,
    private val binding: SearchBinding4
) {

    init {
        binding.titleText.setOnClickListener { v -> viewModel.triggerSearch() }
    }
}
