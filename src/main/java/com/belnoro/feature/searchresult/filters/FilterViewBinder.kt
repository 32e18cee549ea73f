/*
 * Connects FilterViewModel2 to the layout, the router and the panel. Once bindTo runs with a
 * lifecycle owner, view-model events drive navigation and panel updates. Menu population and
 * activity results pass straight through to the panel and the view model.
 */
package com.belnoro.feature.searchresult.filters

import android.content.Intent
import android.view.Menu
import androidx.lifecycle.LifecycleOwner
import com.belnoro.binding.SearchFilterBinding
import com.belnoro.core.common.datetime.observeNotNull

class FilterViewBinder(
    binding: SearchFilterBinding,
    private val viewModel: FilterViewModel2,
    val router: FilterRouter,
    val view: FilterPanel
) : FilterView {

    init {
        // The layout's binding expressions read the view model through this variable.
        binding.filters = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.filterStateLiveData.observe(owner) { onChange() }
        viewModel.filterCountLiveData.observe(owner) { onChange() }
        viewModel.loadingLiveData.observe(owner) { onChange() }
        // Each emission of a selection list opens the matching picker with that list.
        viewModel.locationsList.observe(owner) { router.showLocationPicker(it!!) }
        viewModel.cuisinesList.observe(owner) { router.showCuisinePicker(it!!) }
        viewModel.applyEvent.observe(owner) { router.returnResult(it!!) }
        viewModel.dismissEvent.observe(owner) {
            view.clearSelection()
        }
        // A new minimum range index checks that option with true, and a new maximum index checks
        // its option with false.
        viewModel.minRangeIndex.observeNotNull { view.setOptionChecked(it, true) }
        viewModel.maxRangeIndex.observeNotNull { view.setOptionChecked(it, false) }
    }

    override fun populateMenu(menu: Menu?) {
        view.populateMenu(menu)
    }

    override fun handleActivityResult(requestCode: Int, data: Intent?) {
        viewModel.onActivityResult(requestCode, data)
    }

    private fun onChange() {
    }
}
