/*
 * Gathers what the view-all restaurants screen needs from the launching activity. It inflates the
 * layout binding as the content view, reads title, list type, service and tracking data from
 * intent extras, and creates the activity-scoped RestaurantListViewModel from those values. The
 * intent getters are independent of each other, but createViewModel takes their results, so they
 * must run first.
 */
package com.belnoro.feature.homeold.viewallrestaurants

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.ViewAllRestaurantsBinding
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.network2.ServiceType
import com.belnoro.feature.homeold.viewallrestaurants.ViewAllRestaurantsActivity.RestaurantListType

abstract class ViewAllRestaurantsFactory {

    class ViewAllRestaurantsViewModelFactory(
        private val restaurantListType: RestaurantListType,
        private val serviceFilter: ServiceType,
        private val tracker: RestaurantListTracker,
        private val title: String,
        private val trackingData: TrackingData,

        ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is ignored, so the unchecked cast to T holds only when
         * RestaurantListViewModel is requested, as createViewModel does.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RestaurantListViewModel(
                restaurantListType,
                serviceFilter,
                tracker,
                title,
                trackingData
            ) as T
        }
    }

    companion object {

        @JvmStatic
        fun createViewModel(
            activity: AppCompatActivity,
            restaurantListType: RestaurantListType,
            serviceFilter: ServiceType,
            tracker: RestaurantListTracker,
            title: String,
            trackingData: TrackingData
        ): RestaurantListViewModel {
            // ViewModelProvider calls the factory only when the activity's store has no
            // RestaurantListViewModel yet; after a configuration change the stored instance is
            // returned and the arguments passed here are ignored.
            return ViewModelProvider(
                    activity,
                    ViewAllRestaurantsViewModelFactory(
                        restaurantListType, serviceFilter, tracker, title, trackingData
                    )
            ).get(RestaurantListViewModel::class.java)
        }

        @JvmStatic
        fun getBinding(activity: AppCompatActivity): ViewAllRestaurantsBinding {
            return DataBindingUtil.setContentView<ViewAllRestaurantsBinding>(activity, R.layout.activity_view_all_restaurants)
        }

        @JvmStatic
        fun getTitle(activity: AppCompatActivity): String {
            // Throws if the intent carries no "title" extra.
            return activity.intent.getStringExtra("title")!!
        }

        @JvmStatic
        fun getRestaurantListType(activity: AppCompatActivity): RestaurantListType {
            // An absent extra defaults to NEW's code; any code other than NEW's or HERE_AND_NOW's,
            // including unknown ones, becomes TRENDING.
            val intRestaurantListType = activity.intent.getIntExtra("restaurantListType", ViewAllRestaurantsActivity.RestaurantListType.NEW.code)
            return when (intRestaurantListType) {
                ViewAllRestaurantsActivity.RestaurantListType.NEW.code -> ViewAllRestaurantsActivity.RestaurantListType.NEW
                ViewAllRestaurantsActivity.RestaurantListType.HERE_AND_NOW.code -> ViewAllRestaurantsActivity.RestaurantListType.HERE_AND_NOW
                else -> ViewAllRestaurantsActivity.RestaurantListType.TRENDING
            }
        }

        @JvmStatic
        fun getTrackingData(activity: AppCompatActivity): TrackingData {
            return activity.intent.let { intent ->
                val source = intent.getStringExtra("source")
                val referral = intent.getStringExtra("referral")
                // An absent extra yields -1, which takeIf turns into null; 0 or higher is kept, so
                // 3 stays 3.
                val modulePosition = intent.getIntExtra("modulePosition", -1).takeIf { it >= 0 }
                TrackingData(
                    source = source,
                    referral = referral,
                    modulePosition = modulePosition
                )
            }
        }

        /**
         * The cast throws if the "service" extra is missing or is not a ServiceType.
         */
        @JvmStatic
        fun getServiceFilter(activity: AppCompatActivity): ServiceType =
            activity.intent.getSerializableExtra("service") as ServiceType
    }
}
