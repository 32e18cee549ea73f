/*
 * Static helpers that let a city DialogFragment inflate its list layout, reach its container and
 * get a SelectCityViewModel scoped to itself. createViewModel goes through ViewModelProvider with
 * a private factory. The model therefore survives configuration changes, and once an instance
 * exists the repository passed on later calls is not used.
 */
package com.belnoro.coreui.feature.profile.city.select.ui

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.coreui.LayoutIds
import com.belnoro.coreui.binding2.ProfileListBinding
import com.belnoro.coreui.feature.profile.city.CityFragment
import com.belnoro.coreui.feature.profile.city.CityViewModel
import com.belnoro.coreui.feature.profile.city.SelectCityViewModel

abstract class SelectCityFragmentHelper {


    companion object {
        @JvmStatic
        fun createBinding(fragment: DialogFragment, group: ViewGroup?): ProfileListBinding {
            // attachToRoot is false: group only supplies layout parameters, and the caller returns
            // the root view itself.
            return DataBindingUtil.inflate<ProfileListBinding>(
                fragment.layoutInflater,
                LayoutIds.fragmentSelectProfileCity,
                group,
                false
            )
        }

        @JvmStatic
        fun getContainer(fragment: DialogFragment): ViewGroup? {
            // Throws ClassCastException if the fragment is not a CityFragment.
            return (fragment as (CityFragment)).container
        }

        @JvmStatic
        fun createViewModel(
            fragment: DialogFragment,
            repository: CityViewModel
        ): SelectCityViewModel {
            return ViewModelProvider(
                fragment,
                SelectCityViewModelFactory(repository)
            )[SelectCityViewModel::class.java]
        }


        private class SelectCityViewModelFactory(
            private val repository: CityViewModel
        ) : ViewModelProvider.NewInstanceFactory() {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, so this factory builds a SelectCityViewModel for whatever
                // class is requested.
                return SelectCityViewModel(repository) as T
            }
        }

    }


}
