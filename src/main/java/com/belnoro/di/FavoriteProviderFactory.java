/*
 * Assembles a FavouritesRepository from four dependencies: the favourites API, the user
 * repository, the favourite-restaurants store and the location services. It resolves each provider
 * and passes the results to FeatureModule.provideFavouriteRestaurantsRepository. Every get()
 * resolves all four providers afresh, so whether repositories share those dependencies depends on
 * how the supplied providers are scoped.
 */
package com.belnoro.di;

import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.feature.favorites.FavouritesRepository;
import com.belnoro.service.favorite.FavoriteAPI;
import com.belnoro.service.favorite.FavoriteRestaurantsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteProviderFactory implements Factory<FavouritesRepository> {
  private final FeatureModule module;
  private final Provider<FavoriteAPI> favoriteApiProvider;
  private final Provider<UserRepository> userProvider;
  private final Provider<FavoriteRestaurantsStore> favoriteManagerProvider;
  private final Provider<BelnoroLocationServices> profileProvider;

  public FavoriteProviderFactory(FeatureModule module,
      Provider<FavoriteAPI> favoriteApiProvider,
      Provider<UserRepository> userProvider,
      Provider<FavoriteRestaurantsStore> favoriteManagerProvider,
      Provider<BelnoroLocationServices> profileProvider) {
    this.module = module;
    this.favoriteApiProvider = favoriteApiProvider;
    this.userProvider = userProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.profileProvider = profileProvider;
  }

  public static FavoriteProviderFactory create(FeatureModule module,
      Provider<FavoriteAPI> favoriteApiProvider,
      Provider<UserRepository> userProvider,
      Provider<FavoriteRestaurantsStore> favoriteManagerProvider,
      Provider<BelnoroLocationServices> profileProvider) {
    return new FavoriteProviderFactory(module, favoriteApiProvider, userProvider, favoriteManagerProvider, profileProvider);
  }

  /**
   * Static path that takes already-resolved dependencies and passes them to the module in the same
   * order as the fields. A null result raises NullPointerException.
   */
  public static FavouritesRepository provideFavoriteRepository(FeatureModule module,
      FavoriteAPI favoriteApi, UserRepository userRepository, FavoriteRestaurantsStore favoriteManager,
      BelnoroLocationServices profileRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideFavouriteRestaurantsRepository(favoriteApi, userRepository, favoriteManager, profileRepository));
  }

  @Override
  public FavouritesRepository get() {
    // Providers are resolved left to right, from the API to the location services. An exception
    // from any of them stops construction before the module is called.
    return provideFavoriteRepository(module, favoriteApiProvider.get(), userProvider.get(), favoriteManagerProvider.get(), profileProvider.get());
  }
}
