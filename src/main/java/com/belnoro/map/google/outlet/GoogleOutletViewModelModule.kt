/*
 * Supplies a Dagger graph with two view models built from the fragment given at construction. The
 * map view model is stored on that fragment, while OutletMapViewModel is stored on its parent
 * fragment, so sibling fragments share that instance.
 */
package com.belnoro.map.google.outlet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.map.OutletMapViewModel
import dagger.Module
import dagger.Provides

@Module
class GoogleOutletViewModelModule(private val fragment: GoogleOutletMapFragment) {

    @Provides
    fun provideGoogleOutletMapViewModel(): GoogleOutletMapViewModel =

            ViewModelProvider(
                    fragment,
                    object : ViewModelProvider.NewInstanceFactory() {
                        // The factory ignores modelClass and builds GoogleOutletMapViewModel,
                        // which matches because get below asks for that class; it runs only when
                        // the store holds no instance yet.
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            @Suppress("UNCHECKED_CAST")
                            return GoogleOutletMapViewModel() as T
                        }
                    }
            ).get(GoogleOutletMapViewModel::class.java)

    /**
     * requireParentFragment throws when the fragment has no parent, so this provider works only
     * inside a nested fragment.
     */
    @Provides
    fun provideShareOutletViewModel(): OutletMapViewModel =

            ViewModelProvider(
                    fragment.requireParentFragment(),
                    object : ViewModelProvider.NewInstanceFactory() {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            @Suppress("UNCHECKED_CAST")
                            return OutletMapViewModel() as T
                        }
                    }
            ).get(OutletMapViewModel::class.java)


}
