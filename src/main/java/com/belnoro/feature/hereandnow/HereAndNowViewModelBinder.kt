/*
 * Builds a MapViewModel scoped to the given fragment and hands it to the page binding. The nested
 * factory holds the dependencies, and ViewModelProvider calls its create only when the fragment
 * has no stored instance yet, reusing the existing one otherwise. All the work runs in init, so
 * constructing the binder is the only call needed.
 */
package com.belnoro.feature.hereandnow

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.PageFrameBinding
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.feature.map.MapViewModel
import com.belnoro.feature.restaurantlist.RestaurantListPageListener

class HereAndNowViewModelBinder(
    fragment: Fragment,
    binding: PageFrameBinding,
    repository: RestaurantListPageListener,
    tracker: ScreenTracker,
    location: BelnoroLocationServices,
    config: AppConfiguration,
    inflater: LayoutInflater
) {

    class HereAndNowViewModelFactory(
        private val repository: RestaurantListPageListener,
        private val tracker: ScreenTracker,
        private val location: BelnoroLocationServices,
        private val config: AppConfiguration,
        private val inflater: LayoutInflater
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is not consulted: every call builds a MapViewModel and casts it to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MapViewModel(
                repository,
                tracker,
                location,
                config,
                inflater
            ) as T
    }

    init {
        val viewModelFactory = HereAndNowViewModelFactory(
            repository = repository,
            tracker = tracker,
            location = location,
            config = config,
            inflater = LayoutInflater.from(inflater.context.applicationContext)
        )
        val viewModel = ViewModelProvider(fragment, viewModelFactory)
            .get(MapViewModel::class.java)
        binding.setViewModel(viewModel)
    }
}
