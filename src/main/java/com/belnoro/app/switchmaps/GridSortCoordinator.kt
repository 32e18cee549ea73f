/*
 * Connects a fragment's recycler binding to a sort-grid view model and a location view model. On
 * construction it gives the fragment-scoped GridSortViewModel the repository held by the
 * activity-scoped restaurant list view model, binds it, and builds the grid view.
 * observeViewModels then links the streams. Items feed the grid. Distance taps go to the location
 * view model, whose result pairs come back as pending selections.
 */
package com.belnoro.app.switchmaps

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.RecyclerBinding
import com.belnoro.coreui.location.binding.LocationViewModel
import com.belnoro.feature.restaurantlist.SortItemsSource
import com.belnoro.feature.restaurantlist.big.RestaurantListHolderViewModel

class GridSortCoordinator(
    fragment: Fragment,
    binding: RecyclerBinding,
    private val locationViewModel: LocationViewModel<GridSortItem>
) {


    /** [ViewModel] */
    val viewModel: GridSortViewModel =
        ViewModelProvider(fragment).get(GridSortViewModel::class.java)
    /**
     * Scoped to the activity rather than the fragment, so it is the same instance that other
     * fragments of that activity get.
     */
    private val restaurantListViewModel: RestaurantListHolderViewModel =
        ViewModelProvider(fragment.requireActivity()).get(RestaurantListHolderViewModel::class.java)


    /** [View] */
    val gridSortView: GridSortListView

    init {
        // This throws ClassCastException if the shared repository is not a
        // SortItemsSource. It must be assigned before restaurantItems is read.
        viewModel.repository = restaurantListViewModel.repository as SortItemsSource
        // This must come before the binder is created, because GridSortListBinder reads the click
        // handler from binding.viewModel in its init.
        binding.setViewModel(viewModel)
        gridSortView = GridSortListBinder(binding)
    }

    // MARK: - Connections

    fun observeViewModels(lifecycleOwner: LifecycleOwner) {
        viewModel.restaurantItems.observe(lifecycleOwner, Observer(gridSortView::showItems))
        viewModel.locationUpdates.observe(lifecycleOwner, Observer<Unit> { onRefreshRequested() })
        // A distance tap is forwarded to the location view model, and its answer returns on the
        // next line.
        viewModel.distanceSelections.observe(lifecycleOwner, Observer(locationViewModel::submit))
        // LiveData.setValue has to run on the main thread, which the observer callback does.
        locationViewModel.resultPairs.observe(lifecycleOwner, Observer(viewModel.pendingSelections::setValue))
        // onRefreshRequested has an empty body, so the reaction to these triggers happens in the
        // view model's mapped streams.
        viewModel.refreshTriggers.observe(lifecycleOwner, Observer<Unit> { onRefreshRequested() })
    }

    // MARK: - Helpers

    private fun onRefreshRequested() {}
}
