/*
 * Dagger module that gets the screen's view models from ViewModelProvider, so they outlive
 * configuration changes. The Naver model is scoped to the fragment. The shared model is scoped to
 * the activity, so every fragment of that activity gets the same instance.
 */
package com.belnoro.map.naver.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.map.AddressMapViewModel
import dagger.Module
import dagger.Provides

@Module
class NaverAddressViewModelModule(private val fragment: NaverAddressMapFragment) {

    @Provides
    fun provideNaverRestaurantViewModel(): NaverAddressMapViewModel {
        return ViewModelProvider(
            fragment,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Ignores modelClass; the get call below only asks for this class.
                    return NaverAddressMapViewModel() as T
                }
            }).get(NaverAddressMapViewModel::class.java)
    }

    @Provides
    fun provideShareRestaurantViewModel(): AddressMapViewModel {
        // Throws IllegalStateException if the fragment is not attached to an activity.
        val activity = fragment.requireActivity()
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return AddressMapViewModel() as T
                }
            }).get(AddressMapViewModel::class.java)
    }
}
