/*
 * Static helpers that build the A-Z screen's parts from an activity: the content binding, the
 * repository, the view model, the search controller, the router and values read from intent
 * extras. The intent supplies the "service", "source" and "modulePosition" extras. Some steps
 * depend on others: getBinding must come before createSearchController, tracking data and the
 * service filter before createRepository, and the repository before createViewModel.
 */
package com.belnoro.feature.homeold.viewallaz

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.ViewAllAzBinding
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.network2.ServiceType as ServiceFilter
import com.belnoro.core.analytics2.BookingEventLogger
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.model.api.RestaurantsAtoZ

abstract class ViewAllAzFactory {

    companion object {
        @JvmStatic
        fun getBinding(activity: AppCompatActivity): ViewAllAzBinding {
            // Sets the activity's content view as a side effect, so call it once, before anything
            // uses the binding.
            return DataBindingUtil.setContentView(activity, R.layout.activity_view_all_az)
        }

        @JvmStatic
        fun createViewModel(
            activity: AppCompatActivity,
            repository: ViewAllAzRepository,
            appConfig: AppConfiguration,
            resource: ResourceProvider
        ): ViewAllAZViewModel {
            // The provider is scoped to the activity, so repeated calls return the same instance
            // while its store lives, and the factory runs only on the first call;
            // ViewAllAzItemViewHolder fetches this same instance.
            return ViewModelProvider(
                activity,
                ViewAllAzViewModelFactory(repository, resource, appConfig)
            )
                .get(ViewAllAZViewModel::class.java)
        }

        class ViewAllAzViewModelFactory(
            private val repository: ViewAllAzRepository,
            private val resource: ResourceProvider,
            private val appConfig: AppConfiguration
        ) : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is not consulted; the result is always a ViewAllAZViewModel.
                return ViewAllAZViewModel(repository, resource, appConfig) as T
            }
        }

        @JvmStatic
        fun createSearchController(
            activity: AppCompatActivity,
            repository: ViewAllAzRepository,
            binding: ViewAllAzBinding
        ): ScreenBinder<List<RestaurantsAtoZ>> {
            // ScreenBinder gets the toolbar state, the repository as its data source, the empty,
            // skeleton and icon resources, and the letter list view.
            return ScreenBinder(
                activity,
                binding.toolbarState,
                repository,
                ScreenBinder.ScreenState(
                    emptyMessage = R.string.search_autosuggest_noresult,
                    skeletonLayout = R.layout.item_view_all_az_skeleton,
                    icon = R.drawable.ic_no_result_found
                ),
                binding.letterList as View
            )
        }

        @JvmStatic
        fun getServiceFilter(activity: AppCompatActivity): ServiceFilter {
            // With the extra absent the value is null, and casting it to this non-null type
            // throws.
            return activity.intent.getSerializableExtra("service") as ServiceFilter
        }

        @JvmStatic
        fun getTrackingData(activity: AppCompatActivity): TrackingData {
            val source = activity.intent.getStringExtra("source")

            val pos = activity.intent.getIntExtra(
                "modulePosition",
                -1
            )

            // A missing modulePosition falls back to -1 and becomes null, while 3 stays 3; source
            // is null when absent.
            return TrackingData(source = source, modulePosition = if(pos < 0){ null } else { pos })
        }

        @JvmStatic
        fun createRepository(
            appConfig: AppConfiguration,
            trackingData: TrackingData,
            servceFilter: ServiceFilter
        ): ViewAllAzRepository{
            return ViewAllAZRepositoryImpl(appConfig, trackingData, servceFilter)
        }

        @JvmStatic
        fun createRouter(
            activity: AppCompatActivity,
            serviceFilter: ServiceFilter,
            restaurantProfileClickTracker: BookingEventLogger
        ): RestaurantClickHandler{
            return RestaurantClickHandlerImpl(activity, serviceFilter, restaurantProfileClickTracker)
        }
    }


}
