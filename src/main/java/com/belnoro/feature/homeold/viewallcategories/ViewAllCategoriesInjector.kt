/*
 * Reads the launch intent extras of ViewAllCategoriesActivity and builds the screen's objects from
 * them. One TrackingData feeds both the repository, for request parameters, and the tracker, for
 * analytics fields. The type, title, tracker and repository go into the view model, and createView
 * pairs that view model with the data-binding layout that createBinding installs.
 */
package com.belnoro.feature.homeold.viewallcategories

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.ViewAllCategoriesBinding
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.service.restaurant.RestaurantsAPI

abstract class ViewAllCategoriesInjector {

    companion object {

        /**
         * The !! makes this throw if the "product" extra is absent.
         */
        @JvmStatic
        fun getProductTypes(activity: ViewAllCategoriesActivity): HomeLayoutProductTypes =
            activity.intent.getParcelableExtra("product")!!

        @JvmStatic
        fun createRepository(
            type: CategoryType,
            restaurantsAPI: RestaurantsAPI,
            configurationService: AppConfiguration,
            trackingData: TrackingData,
            homeLayoutProductTypes: HomeLayoutProductTypes
        ) = ViewAllCategoriesRepository(
            type,
            homeLayoutProductTypes,
            restaurantsAPI,
            configurationService,
            trackingData
        )

        /**
         * Throws if the "title" extra is absent, unlike getTrackingData, which accepts a missing
         * title.
         */
        @JvmStatic
        fun getTitle(activity: ViewAllCategoriesActivity): String = activity.intent.getStringExtra("title")!!

        @JvmStatic
        fun createTracker(
            firebaseAnalytics: AnalyticsEventSink,
            data: TrackingData
        ) = ProductTracker(firebaseAnalytics, data)

        @JvmStatic
        fun getTrackingData(activity: ViewAllCategoriesActivity): TrackingData {
            // All string extras here may be null, and TrackingData receives them unchanged.
            val source = activity.intent.getStringExtra("source")
            val referral = activity.intent.getStringExtra("referral")
            // The panel name reuses the "title" extra that getTitle reads.
            val panelName = activity.intent.getStringExtra("title")
            // A missing extra defaults to -1, and any negative value becomes null; for example, 2
            // stays 2 but -1 becomes null.
            val modulePosition = activity.intent.getIntExtra("modulePosition", -1).takeIf { it >= 0 }
            return TrackingData(source, panelName, referral, modulePosition)
        }

        /**
         * The cast fails with an exception if the extra is missing or is not a CategoryType.
         */
        @JvmStatic
        fun getCategoryType(activity: ViewAllCategoriesActivity) =
            activity.intent.getSerializableExtra("ARG_VIEW_ALL_CATEGORY_TYPE") as CategoryType

        /**
         * Inflates activity_view_all_category and sets it as the activity's content view in the
         * same call.
         */
        @JvmStatic
        fun createBinding(activity: ViewAllCategoriesActivity): ViewAllCategoriesBinding =
            DataBindingUtil.setContentView(activity, R.layout.activity_view_all_category)

        @JvmStatic
        fun createViewModel(
            activity: ViewAllCategoriesActivity,
            title: String,
            type: CategoryType,
            tracker: ProductTracker,
            resourceService: ResourceProvider,
            repository: ViewAllCategoriesRepository
        ) = ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {
            // modelClass is ignored, so this always builds ViewAllCategoriesViewModel. On recreation the
            // provider returns the existing instance, and these arguments are not used again.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ViewAllCategoriesViewModel(
                    type,
                    resourceService,
                    tracker,
                    title,
                    repository
                ) as T
            }
        }).get(ViewAllCategoriesViewModel::class.java)

        /**
         * Always returns a CategoryListView, exposed only as the ViewAllCategoriesView interface.
         */
        @JvmStatic
        fun createView(viewModel: ViewAllCategoriesViewModel, type: CategoryType, binding: ViewAllCategoriesBinding): ViewAllCategoriesView = CategoryListView(viewModel, type, binding)
    }
}
