/*
 * Declares accessors that hand out the restaurant screen's view models, its shared
 * RestaurantDetailContract, RestaurantAnalytics and a ResourceProvider. Most return types match a
 * provider in RestaurantModule or TrackerModule. Identify what each accessor yields by its return
 * type, not its method name. Three different classes all named RestaurantDetailViewModel come from
 * separate packages and are told apart only by the import aliases above.
 */
package com.belnoro.di.restaurant

import com.belnoro.core.resources.ResourceProvider
import com.belnoro.feature.restaurant.RestaurantDetailContract
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics
import com.belnoro.feature.restaurant.analytics.RestaurantDetailViewModel as RestaurantTrackingViewModel
import com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel
import com.belnoro.feature.restaurant.detail2.RestaurantDetailViewModel as RestaurantFavouriteViewModel
import com.belnoro.feature.restaurant.location.binding.RestaurantInfoViewModel
import com.belnoro.feature.restaurant.menu.RestaurantMenuViewModel
import com.belnoro.feature.restaurant.gallery.binding.RestaurantDetailViewModel as RestaurantOverviewViewModel
import com.belnoro.feature.restaurant.reservationbutton.ReservationButtonViewModel
import com.belnoro.feature.restaurant.servicefilter.ServiceFilterViewModel
import com.belnoro.feature.restaurant.tabs.RestaurantTabsViewModel
import com.belnoro.feature.restaurant.tutorial.RestaurantDetailTutorialViewModel
import com.belnoro.feature.restaurant.urgency.UrgencyViewModel

interface RestaurantComponent {

    /**
     * Yields the repository that every view model of this screen is built on.
     */
    fun getRestaurantRepository(): RestaurantDetailContract

    /**
     * Yields UrgencyViewModel, which RestaurantModule builds from the repository and a
     * ResourceProvider.
     */
    fun getRestaurantInfoRepository(): UrgencyViewModel

    fun getReservationButtonRepository(): ReservationButtonViewModel

    fun getRestaurantDetailViewModel(): RestaurantDetailViewModel

    fun getRestaurantSearchRepository(): RestaurantTabsViewModel

    fun getRecommendedRestaurantRepository(): RestaurantMenuViewModel

    /**
     * RestaurantFavouriteViewModel is the detail2 package's RestaurantDetailViewModel, built with
     * FavouritesRepository.
     */
    fun getFavouritesRestaurantRepository(): RestaurantFavouriteViewModel

    /**
     * RestaurantTrackingViewModel is the analytics package's RestaurantDetailViewModel, built with
     * RestaurantAnalytics.
     */
    fun getRestaurantTrackingRepository(): RestaurantTrackingViewModel

    /**
     * RestaurantOverviewViewModel is the gallery.binding package's RestaurantDetailViewModel,
     * which needs only the repository.
     */
    fun getRestaurantMenuRepository(): RestaurantOverviewViewModel

    fun getRestaurantPreferenceRepository(): RestaurantDetailTutorialViewModel

    fun getResourceService(): ResourceProvider

    fun getRestaurantOffersRepository(): ServiceFilterViewModel

    fun getRestaurantDetailTracker(): RestaurantAnalytics

    fun getRestaurantListRepository(): RestaurantInfoViewModel
}
