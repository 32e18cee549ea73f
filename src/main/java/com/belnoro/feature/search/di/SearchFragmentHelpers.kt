package com.belnoro.feature.search.di

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.app.mapping.PaxDateTimeViewModel
import com.belnoro.binding.SearchBinding4
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.location.binding.FragmentLocationBinder
import com.belnoro.coreui.location.binding.LocationViewModel

abstract class SearchFragmentHelpers {
    companion object {
        @JvmStatic
        fun getBinding(fragment: Fragment): SearchBinding4 = DataBindingUtil.inflate(
            fragment.layoutInflater,
            R.layout.fragment_search_near,
            (fragment as SearchFragment).container,
            false
        )

        @JvmStatic
        fun createPermissionsBinder(fragment: Fragment): FragmentLocationBinder<Any> = FragmentLocationBinder(fragment)

        @JvmStatic
        fun createViewModel(
            activity: AppCompatActivity,
            locationViewModel: LocationViewModel<Any>,
            paxViewModel: PaxDateTimeViewModel,
            config: AppConfiguration
        ): SearchNearViewModel {
            // Scoped to the activity, so the same SearchNearViewModel is kept across configuration
            // changes and is returned to every caller with this activity.
            return ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return SearchNearViewModel(locationViewModel, paxViewModel) as T
                }
            }).get(SearchNearViewModel::class.java)
        }

        @JvmStatic
        fun createPresenter(fragment: Fragment): LocationViewModel<Any> {
            // Scoped to the fragment and built by the default factory; the unchecked cast only
            // fixes the type argument.
            @Suppress("UNCHECKED_CAST")
            return ViewModelProvider(fragment).get(LocationViewModel::class.java) as LocationViewModel<Any>
        }
    }
}
