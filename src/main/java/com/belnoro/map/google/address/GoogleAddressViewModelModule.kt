/*
 * Supplies the component's two view models. The map's own view model is scoped to the fragment.
 * The shared address map view model is scoped to the host activity, so other users of that
 * activity get the same instance.
 */
package com.belnoro.map.google.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.map.AddressMapViewModel
import dagger.Module
import dagger.Provides

@Module
class GoogleAddressViewModelModule(private val fragment: GoogleAddressMapFragment) {

    @Provides
    fun provideGoogleRestaurantMapViewModel() =
        ViewModelProvider(fragment, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return GoogleAddressMapViewModel() as T
            }
        }).get(GoogleAddressMapViewModel::class.java)


    @Provides
    fun provideShareRestaurantViewModel(): AddressMapViewModel {
        // requireActivity throws if the fragment is not attached, so this provider only works
        // after onAttach.
        return ViewModelProvider(fragment.requireActivity(), object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AddressMapViewModel() as T
            }
        }).get(AddressMapViewModel::class.java)
    }
}
