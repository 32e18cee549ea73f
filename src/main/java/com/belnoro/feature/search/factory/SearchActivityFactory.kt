/*
 * Gathers static helpers that assemble the search activity: inflating its layout, reading the
 * referral and service filter from the launch intent, and building its view model and router.
 * Callers pass the values read here into createViewModel and createController. The binding
 * returned by inflateBinding supplies the frame layout id that the router uses.
 */
package com.belnoro.feature.search.factory

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.app.mapping.PaxDateTimeViewModel
import com.belnoro.binding.SearchBinding
import com.belnoro.core.network2.ServiceType as ServiceFilter
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.feature.search.FragmentSearchRouter
import com.belnoro.feature.search.SearchAnalytics
import com.belnoro.feature.search.SearchRouter
import com.belnoro.feature.search.SearchViewModel

abstract class SearchActivityFactory {

    companion object {
        @JvmStatic
        fun inflateBinding(activity: AppCompatActivity): SearchBinding = DataBindingUtil.setContentView(activity, R.layout.activity_search)

        @JvmStatic
        fun getReferral(activity: AppCompatActivity): String? = activity.intent.getStringExtra("ARG_REFERRAL")

        /**
         * The cast throws if the ARG_SERVICE_TYPE extra is missing or holds another type.
         */
        @JvmStatic
        fun getServiceFilter(activity: AppCompatActivity): ServiceFilter = activity.intent.getSerializableExtra("ARG_SERVICE_TYPE") as ServiceFilter

        @JvmStatic
        fun createViewModel(
            activity: AppCompatActivity,
            paxViewModel: PaxDateTimeViewModel,
            referral: String?,
            resourceService: ResourceProvider,
            serviceFilter: ServiceFilter,
            searchTracker: SearchAnalytics
        ): SearchViewModel {
            // The provider is scoped to the activity, so the factory runs only when no
            // SearchViewModel is stored yet. After a configuration change the stored instance is
            // returned and the arguments given here are not used.
            return ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return SearchViewModel(resourceService, paxViewModel, referral, serviceFilter, searchTracker) as T
                }
            }).get(SearchViewModel::class.java)
        }

        @JvmStatic
        fun createController(activity: AppCompatActivity, binding: SearchBinding, serviceFilter: ServiceFilter): SearchRouter {
            return FragmentSearchRouter(activity.supportFragmentManager, binding.frameLayout.id, serviceFilter)
        }
    }
}
