/*
 * Supplies four repository-style bindings: three come from implementations built with little or no
 * input, and the favourites repository is assembled from the favourites API, the user repository,
 * the favourites store and location services.
 */
package com.belnoro.di

import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.onboarding.OnboardingMarker
import com.belnoro.core.onboarding.OnboardingMarkerStore
import com.belnoro.core.service.appconfiguration.KeyValueStore
import com.belnoro.core.service.user.UserRepository
import com.belnoro.feature.alphabet.AlphabetRepository
import com.belnoro.feature.alphabet.AlphabetRepositoryImpl
import com.belnoro.feature.categories.CategoriesRepository
import com.belnoro.feature.categories.CategoriesRepositoryImpl
import com.belnoro.feature.favorites.FavouritesRepository
import com.belnoro.feature.favorites.FavouritesRepositoryImpl
import com.belnoro.service.favorite.FavoriteAPI
import com.belnoro.service.favorite.FavoriteRestaurantsStore
import dagger.Module
import dagger.Provides

/**
 * The providers are unscoped, so each injection builds a new instance.
 */
@Module
open class FeatureModule {
    /**
     * FavoriteRestaurantsStore is unscoped in ServiceModule, so this repository gets its own new
     * store rather than one shared with other injection sites.
     */
    @Provides
    fun provideFavouriteRestaurantsRepository(
        api: FavoriteAPI,
        userService: UserRepository,
        favouritesService: FavoriteRestaurantsStore,
        belnoroLocationServices: BelnoroLocationServices
    ): FavouritesRepository {
        return FavouritesRepositoryImpl(api, userService, favouritesService, belnoroLocationServices)
    }

    @Provides
    fun provideSupportCenter(): CategoriesRepository {
        return CategoriesRepositoryImpl()
    }
    @Provides
    fun provideCatalog(): AlphabetRepository {
        return AlphabetRepositoryImpl()
    }

    /**
     * The KeyValueStore is passed straight to OnboardingMarkerStore, which becomes the
     * OnboardingMarker binding.
     */
    @Provides
    fun provideAppConfigStore(objectService: KeyValueStore): OnboardingMarker {
        return OnboardingMarkerStore(objectService)
    }
}
