/*
 * Builds MenuCartRepositoryImpl from a RestaurantMenuAPI, the TakeawayRestaurantDetail, a
 * CartRepository and an AuthService. get() resolves each of the four providers when called and
 * hands the results to newInstance. newInstance invokes the MenuCartRepositoryImpl constructor in
 * that same order, so every call to get() returns a new repository.
 */
package com.belnoro.feature.menucart;

import com.belnoro.core.common.cart.CartRepository;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.feature.cartreview.TakeawayRestaurantDetail;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestaurantMenuFactory implements Factory<MenuCartRepositoryImpl> {
  private final Provider<RestaurantMenuAPI> apiProvider;

  private final Provider<TakeawayRestaurantDetail> detailProvider;

  /**
   * Provides a CartRepository, which is passed as the third constructor argument and is named
   * scheduler in newInstance.
   */
  private final Provider<CartRepository> schedulerProvider;

  private final Provider<AuthService> authProvider;

  public RestaurantMenuFactory(Provider<RestaurantMenuAPI> apiProvider,
      Provider<TakeawayRestaurantDetail> detailProvider,
      Provider<CartRepository> schedulerProvider, Provider<AuthService> authProvider) {
    this.apiProvider = apiProvider;
    this.detailProvider = detailProvider;
    this.schedulerProvider = schedulerProvider;
    this.authProvider = authProvider;
  }

  @Override
  public MenuCartRepositoryImpl get() {
    return newInstance(apiProvider.get(), detailProvider.get(), schedulerProvider.get(), authProvider.get());
  }

  public static RestaurantMenuFactory create(Provider<RestaurantMenuAPI> apiProvider,
      Provider<TakeawayRestaurantDetail> detailProvider,
      Provider<CartRepository> schedulerProvider, Provider<AuthService> authProvider) {
    return new RestaurantMenuFactory(apiProvider, detailProvider, schedulerProvider, authProvider);
  }

  /**
   * Static, so callers that hold already-resolved dependencies can construct the repository
   * without creating a factory.
   */
  public static MenuCartRepositoryImpl newInstance(RestaurantMenuAPI api,
      TakeawayRestaurantDetail detail, CartRepository scheduler, AuthService auth) {
    return new MenuCartRepositoryImpl(api, detail, scheduler, auth);
  }
}
