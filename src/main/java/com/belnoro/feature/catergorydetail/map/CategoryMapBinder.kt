package com.belnoro.feature.catergorydetail.map

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.FrameContentBinding
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.feature.catergorydetail.CategoryDetailShareViewModel
import com.belnoro.feature.map.MapViewModel
import com.belnoro.feature.restaurantlist.RestaurantListPageListener as SearchResultRepository
import com.belnoro.feature.searchresult.filters.FilterState

class CategoryMapBinder(fragment: Fragment,
                        binding: FrameContentBinding,
                        val repository: SearchResultRepository,
                        tracker: ScreenTracker,
                        location: BelnoroLocationServices,
                        config: AppConfiguration,
                        inflater: LayoutInflater
                        ) {

    private val observer: CategoryMapObserver

    /**
     * Custom factory because MapViewModel needs constructor arguments. It is fragment-scoped, so
     * when the model already exists it is returned and the new arguments are ignored.
     */
    val mapViewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MapViewModel(repository, tracker, location, config, inflater) as T
    }).get(MapViewModel::class.java)


    /**
     * Activity scope gives the map and the category screen one shared loading flag.
     */
    private val shareViewModel = ViewModelProvider(fragment.requireActivity()).get(CategoryDetailShareViewModel::class.java)

    init {
        // Built before bindToOwner, which relies on it already existing.
        observer = CategoryMapObserver(mapViewModel, shareViewModel)
        mapViewModel.updateFilterActive(true)
        binding.setViewModel(mapViewModel)
        mapViewModel.mapReady.set(true)
        // Disables the map while the shared loading flag is true.
        shareViewModel.loading.observeNotNull { loading -> mapViewModel.setMapEnabled(!loading) }
    }

    fun bindToOwner(owner: LifecycleOwner) {
        observer.observe(owner)
        // A reset request from the map puts the default filters back on the repository.
        mapViewModel.retryRequested.observe(owner, Observer {
            repository.applyFilters(FilterState.defaultState())
        })
    }
}
