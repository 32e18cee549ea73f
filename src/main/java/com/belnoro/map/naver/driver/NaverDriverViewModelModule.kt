/*
 * Dagger module that supplies a markers view model held by the fragment's host activity.
 */
package com.belnoro.map.naver.driver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.map.MarkersViewModel
import dagger.Module
import dagger.Provides

@Module
class NaverDriverViewModelModule(
    private val fragment: NaverDriverMapFragment
) {

    @Provides
    fun provideShareDriverViewModel(): MarkersViewModel = fragment.requireActivity().run {

        ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {

                // The modelClass argument is ignored and a MarkersViewModel is always built. This
                // runs only when the activity has none stored.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {

                    return MarkersViewModel() as T

                }

            }
        )
            .get(MarkersViewModel::class.java)

    }

}
