/*
 * Provides the outlet map's two view models to Dagger. The map's own view model lives in this
 * fragment's store. The shared OutletMapViewModel lives in the parent fragment's store, so every
 * child of that parent that asks for it gets the same instance.
 */
package com.belnoro.map.naver.outlet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.map.OutletMapViewModel
import dagger.Module
import dagger.Provides

@Module
class NaverOutletViewModelModule(private val fragment: NaverOutletMapFragment) {

    @Provides
    fun provideNaverOutletViewModel(): NaverOutletMapViewModel {
        return ViewModelProvider(fragment, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return NaverOutletMapViewModel() as T
            }
        })[NaverOutletMapViewModel::class.java]
    }

    @Provides
    fun provideShareOutletViewModel(): OutletMapViewModel {
        // requireParentFragment throws IllegalStateException when this fragment is not nested
        // inside another fragment.
        val parent = fragment.requireParentFragment()
        return ViewModelProvider(parent, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return OutletMapViewModel() as T
            }
        })[OutletMapViewModel::class.java]
    }
}
