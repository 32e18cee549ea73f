/*
 * Builds the two map ViewModels for a NaverMapFragment: the restaurant model is stored on the
 * parent fragment, so other children of that parent share one instance, while the Naver model
 * belongs to this fragment alone.
 */
package com.belnoro.map.naver.main

import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.di.ComponentHolder
import com.belnoro.map.RestaurantMapViewModel

class NaverViewModelModule(private val fragment: NaverMapFragment) {

    fun provideViewModel(): RestaurantMapViewModel {
        // requireParentFragment throws if this fragment is not nested in another fragment.
        return ViewModelProvider(fragment.requireParentFragment(),
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return RestaurantMapViewModel() as T
                    }
                }).get(RestaurantMapViewModel::class.java)
    }

    fun provideNaverViewModel(): NaverMapViewModel {
        // Fetched on each call, before the provider checks for an existing instance.
        val resourceService = ComponentHolder.appComponent.secureStorage
        return ViewModelProvider(fragment,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // Uses the application context, so the ViewModel holds no reference to the
                        // activity.
                        return NaverMapViewModel(
                                LayoutInflater.from(fragment.requireContext().applicationContext),
                                resourceService
                        ) as T
                    }
                }).get(NaverMapViewModel::class.java)
    }
}
