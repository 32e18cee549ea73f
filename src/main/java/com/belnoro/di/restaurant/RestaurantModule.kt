/*
 * Dagger module holding one restaurant screen's arguments and building the repository and view
 * models from them. The constructor values all flow into RestaurantDetailRepositoryImpl except
 * isOpenNow, which goes only to RestaurantDetailViewModel. Every view model provider takes
 * RestaurantDetailContract, so all read through a repository built from the same arguments. No
 * provider is scoped, so Dagger runs createRestaurantRepository again for each dependent, and two
 * view models get separate repository instances.
 */
package com.belnoro.di.restaurant

import com.belnoro.core.network2.ServiceType
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.onboarding2.PreferenceRepository
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.user.UserRepository
import com.belnoro.feature.favorites.FavouritesRepository
import com.belnoro.feature.promocode.PromoCodeRepository
import com.belnoro.feature.promocode.PromoCodeRepositoryImpl
import com.belnoro.feature.restaurant.RestaurantDetailContract
import com.belnoro.feature.restaurant.RestaurantDetailRepositoryImpl
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics
import com.belnoro.feature.restaurant.analytics.RestaurantDetailViewModel as RestaurantTrackingViewModel
import com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel
import com.belnoro.feature.restaurant.detail2.RestaurantDetailViewModel as RestaurantFavouriteViewModel
import com.belnoro.feature.restaurant.location.binding.RestaurantInfoViewModel
import com.belnoro.feature.restaurant.menu.RecommendedMenuPresenter
import com.belnoro.feature.restaurant.menu.RecommendedMenuState
import com.belnoro.feature.restaurant.menu.RestaurantMenuViewModel
import com.belnoro.feature.restaurant.gallery.binding.RestaurantDetailViewModel as RestaurantOverviewViewModel
import com.belnoro.feature.restaurant.reservationbutton.ReservationButtonViewModel
import com.belnoro.feature.restaurant.servicefilter.ServiceFilterViewModel
import com.belnoro.feature.restaurant.tabs.RestaurantTabsViewModel
import com.belnoro.feature.restaurant.tutorial.RestaurantDetailTutorialViewModel
import com.belnoro.feature.restaurant.urgency.UrgencyViewModel
import com.belnoro.service.restaurant.RestaurantsAPI
import com.belnoro.reservationdata.service.reservation.ReservationAPI
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import org.joda.time.DateTime

/**
 * Because this module has constructor state, Dagger cannot create it. A new instance with the
 * screen's values must be passed to the component builder for each restaurant shown.
 */
@Module
@Suppress("UNUSED")
internal class RestaurantModule constructor(
    private val restaurantId: Long,
    private val restaurantName: String?,
    private val locationId: Long?,
    private val partySize: Int,
    private val date: DateTime,
    private val isOpenNow: Boolean,
    private val restaurantSource: String,
    private val sortOrder: Int,
    private val searchFilter: ServiceType?
) {

    @Provides
    fun createRestaurantRepository(
        api: RestaurantsAPI,
        userService: UserRepository,
        config: AppConfiguration,
        resourceService: ResourceProvider,
        belnoroLocationServices: BelnoroLocationServices
    ): RestaurantDetailContract {
        // Arguments are positional and must follow the RestaurantDetailRepositoryImpl
        // constructor's order. restaurantId and locationId are both Long types, so swapping them
        // would still compile.
        return RestaurantDetailRepositoryImpl(
            restaurantId,
            restaurantName,
            locationId,
            partySize,
            date,
            api,
            userService,
            config,
            resourceService,
            belnoroLocationServices,
            restaurantSource,
            sortOrder,
            searchFilter
        )
    }

    @Provides
    fun createPromoRepository(reservationAPI: ReservationAPI): PromoCodeRepository {
        return PromoCodeRepositoryImpl(reservationAPI)
    }

    @Provides
    fun createRecommendedMenuRepository(api: RestaurantsAPI, config: AppConfiguration): RecommendedMenuState {
        return RecommendedMenuPresenter(api, config)
    }

    @Provides
    fun createRecommendedRestaurantRepository(
        restaurantRepository: RestaurantDetailContract,
        recommendedMenuRepository: RecommendedMenuState
    ): RestaurantMenuViewModel {
        // Pairs the shared repository with the recommended menu state to form
        // RestaurantMenuViewModel.
        return RestaurantMenuViewModel(restaurantRepository, recommendedMenuRepository)
    }

    @Provides
    fun createRestaurantPreferenceRepository(
        resourceService: ResourceProvider,
        prefService: PreferenceRepository,
        repository: RestaurantDetailContract
    ): RestaurantDetailTutorialViewModel {
        // The tutorial view model reads preferences through PreferenceRepository alongside the
        // restaurant repository.
        return RestaurantDetailTutorialViewModel(resourceService, prefService, repository)
    }

    /**
     * ResourceProvider arrives wrapped in Provider here and in createRestaurantOffersRepository, while
     * the other providers take it directly. The view model constructors must match this.
     */
    @Provides
    fun createReservationButtonRepository(
        repository: RestaurantDetailContract,
        promoRepository: PromoCodeRepository,
        resourceService: Provider<ResourceProvider>,
        restaurantDetailTracker: RestaurantAnalytics,
    ): ReservationButtonViewModel {
        // Passing the Provider defers the ResourceProvider lookup until the view model calls
        // get(). Each get() asks the graph again.
        return ReservationButtonViewModel(
            repository,
            promoRepository,
            resourceService,
            restaurantDetailTracker
        )
    }

    @Provides
    fun createRestaurantSearchRepository(
        restaurantRepository: RestaurantDetailContract,
        tracker: RestaurantAnalytics
    ): RestaurantTabsViewModel {
        // RestaurantAnalytics here comes from TrackerModule.createRestaurantDetailTracker.
        return RestaurantTabsViewModel(restaurantRepository, tracker)
    }

    @Provides
    fun createFavouritesRestaurantRepository(
        repository: RestaurantDetailContract,
        favouritesRepository: FavouritesRepository,
        resourceService: ResourceProvider
    ): RestaurantFavouriteViewModel {
        return RestaurantFavouriteViewModel(repository, favouritesRepository, resourceService)
    }

    @Provides
    fun createRestaurantTrackingRepository(
        restaurantRepository: RestaurantDetailContract,
        tracker: RestaurantAnalytics
    ): RestaurantTrackingViewModel {
        // Takes the same two dependencies as RestaurantTabsViewModel, each created afresh for this
        // instance.
        return RestaurantTrackingViewModel(restaurantRepository, tracker)
    }

    @Provides
    fun createRestaurantMenuRepository(
        repository: RestaurantDetailContract,
    ): RestaurantOverviewViewModel {
        // This view model and RestaurantInfoViewModel depend only on the repository.
        return RestaurantOverviewViewModel(repository)
    }

    @Provides
    fun createRestaurantListRepository(
        repository: RestaurantDetailContract
    ): RestaurantInfoViewModel {
        return RestaurantInfoViewModel(repository)
    }

    @Provides
    fun createRestaurantInfoRepository(
        restaurantRepository: RestaurantDetailContract,
        resourceService: ResourceProvider
    ): UrgencyViewModel {
        // Unlike the reservation button and service filter providers, this one takes
        // ResourceProvider directly, so it is resolved when the view model is created.
        return UrgencyViewModel(restaurantRepository, resourceService)
    }

    @Provides
    fun createRestaurantOffersRepository(
        repository: RestaurantDetailContract,
        resourceService: Provider<ResourceProvider>,
        restaurantDetailTracker: RestaurantAnalytics
    ): ServiceFilterViewModel {
        // Receives the Provider form of ResourceProvider, matching ServiceFilterViewModel's
        // constructor.
        return ServiceFilterViewModel(repository, resourceService, restaurantDetailTracker)
    }

    @Provides
    fun createRestaurantDetailViewModel(
        repository: RestaurantDetailContract,
        promoRepository: PromoCodeRepository,
        resourceService: ResourceProvider,
        authService: AuthService,
        config: AppConfiguration,
        tracker: RestaurantAnalytics
    ): RestaurantDetailViewModel {
        // isOpenNow is passed only here, as the first argument. The second argument is always null
        // from this provider.
        return RestaurantDetailViewModel(
            isOpenNow,
            null,
            repository,
            promoRepository,
            resourceService,
            authService,
            config,
            tracker
        )
    }
}
