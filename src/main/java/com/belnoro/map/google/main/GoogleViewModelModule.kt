/*
 * Builds the two view models that GoogleMapFragment uses, each through ViewModelProvider with an
 * anonymous factory that ignores the requested class and returns one fixed type. The map view
 * model is scoped to the fragment and gets an inflater and secureStorage from
 * ComponentHolder.appComponent. The restaurant view model is scoped to the parent fragment. Both
 * calls need the fragment attached.
 */
package com.belnoro.map.google.main

import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.di.ComponentHolder
import com.belnoro.map.RestaurantMapViewModel

class GoogleViewModelModule(private val fragment: GoogleMapFragment) {
    fun provideGoogleMapViewModel(): GoogleMapViewModel {

        // Read on every call, even when a stored instance is returned and the factory never runs.
        val resourceService = ComponentHolder.appComponent
            .secureStorage

        // Scoped to the fragment, so the factory runs only when no instance is stored. The
        // inflater is on the application context, so the view model keeps no activity.
        return ViewModelProvider(
            fragment,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val layoutInflater = LayoutInflater.from(fragment.requireContext().applicationContext)
                    @Suppress("UNCHECKED_CAST")
                    return GoogleMapViewModel(layoutInflater, resourceService) as T
                }
            }).get(GoogleMapViewModel::class.java)
    }

    fun provideViewModel(): RestaurantMapViewModel {
        // Owned by the parent fragment, so this fragment and any sibling asking the same parent
        // share one instance; requireParentFragment throws if the fragment is not nested.
        return ViewModelProvider(
            fragment.requireParentFragment(),
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {

                    @Suppress("UNCHECKED_CAST")
                    return RestaurantMapViewModel() as T
                }
            }).get(RestaurantMapViewModel::class.java)
    }
}
