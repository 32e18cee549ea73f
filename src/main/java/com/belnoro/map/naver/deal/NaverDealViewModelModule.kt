/*
 * Gets both ViewModels through ViewModelProvider, so repeated provider calls return the instance
 * already cached in the same store rather than new objects.
 */
package com.belnoro.map.naver.deal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.map.DealsViewModel
import dagger.Module
import dagger.Provides

@Module
class NaverDealViewModelModule(private val fragment: NaverDealMapFragment) {

    @Provides
    fun provideNaverDealViewModel(): NaverDealMapViewModel {
        return ViewModelProvider(
            fragment,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return NaverDealMapViewModel() as T
                }
            }).get(NaverDealMapViewModel::class.java)
    }

    @Provides
    fun provideShareDealViewModel(): DealsViewModel {
        return ViewModelProvider(
            fragment.requireActivity(),
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return DealsViewModel() as T
                }
            }).get(DealsViewModel::class.java)
    }
}
