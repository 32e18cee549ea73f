/*
 * Provides the restaurant map's view models to Dagger. NaverRestaurantMapViewModel is stored in
 * the fragment's store, so it survives configuration changes. MarkerViewModel is stored in the
 * activity's store, so every fragment of the activity that asks for it gets the same instance.
 */
package com.belnoro.map.naver.restaurant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.map.MarkerViewModel
import dagger.Module
import dagger.Provides

@Module
class NaverRestaurantViewModelModule (private val fragment: NaverRestaurantMapFragment) {

    @Provides
    fun provideNaverRestaurantViewModel(): NaverRestaurantMapViewModel {
        return ViewModelProvider(fragment, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return NaverRestaurantMapViewModel() as T
            }
        })[NaverRestaurantMapViewModel::class.java]
    }

    @Provides
    fun provideShareRestaurantViewModel(): MarkerViewModel {
        // Scoping to the activity lets other screens post markers here. requireActivity throws if
        // the fragment is not attached.
        val parent = fragment.requireActivity()
        return ViewModelProvider(parent, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return MarkerViewModel() as T
            }
        })[MarkerViewModel::class.java]
    }
}
