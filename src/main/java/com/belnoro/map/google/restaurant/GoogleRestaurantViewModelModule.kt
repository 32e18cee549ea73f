/*
 * Provides the restaurant screen's view models to Dagger. The map view model is stored on the
 * fragment. MarkerViewModel is stored on the hosting activity, so every fragment in that activity
 * receives the same instance.
 */
package com.belnoro.map.google.restaurant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.map.MarkerViewModel
import dagger.Module
import dagger.Provides

@Module
class GoogleRestaurantViewModelModule(private val fragment: GoogleRestaurantMapFragment) {

    @Provides
    fun provideGoogleRestaurantMapViewModel(): GoogleRestaurantMapViewModel =

        ViewModelProvider(
            fragment,
            object : ViewModelProvider.NewInstanceFactory() {
                // modelClass is ignored; this matches only because get below requests
                // GoogleRestaurantMapViewModel.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return GoogleRestaurantMapViewModel() as T
                }
            }
        ).get(GoogleRestaurantMapViewModel::class.java)

    /**
     * requireActivity throws when the fragment is detached, so provide this only after attachment.
     */
    @Provides
    fun provideShareRestaurantViewModel(): MarkerViewModel =

        ViewModelProvider(
            fragment.requireActivity(),
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return MarkerViewModel() as T
                }
            }
        ).get(MarkerViewModel::class.java)

}
