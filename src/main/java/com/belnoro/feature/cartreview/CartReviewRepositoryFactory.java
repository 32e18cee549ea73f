/*
 * Builds a CartReviewViewModel2 from a cart repository, a user repository, a resource provider and
 * location services, each taken from its own provider. get() resolves all four on every call and
 * hands them to the static provideRepository, so each call yields a new view model object, while
 * the dependencies are whatever the providers return. create and the constructor only store the
 * providers.
 */
package com.belnoro.feature.cartreview;

import com.belnoro.core.common.cart.CartRepository;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.user.UserRepository;

/**
 * Despite its name, this provides CartReviewViewModel2, created by constructor with no Preconditions.checkNotNullFromProvides step.
 */
public final class CartReviewRepositoryFactory implements dagger.internal.Factory<CartReviewViewModel2> {
  private final javax.inject.Provider<CartRepository> cartRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userProvider;

  /**
   * Supplies the ResourceProvider passed third to the view model constructor.
   */
  private final javax.inject.Provider<ResourceProvider> preferencesProvider;

  private final javax.inject.Provider<BelnoroLocationServices> apiProvider;

  public CartReviewRepositoryFactory(javax.inject.Provider<CartRepository> cartRepositoryProvider,
      javax.inject.Provider<UserRepository> userProvider,
      javax.inject.Provider<ResourceProvider> preferencesProvider,
      javax.inject.Provider<BelnoroLocationServices> apiProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.userProvider = userProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = apiProvider;
  }

  public static CartReviewRepositoryFactory create(
      javax.inject.Provider<CartRepository> cartRepositoryProvider,
      javax.inject.Provider<UserRepository> userProvider,
      javax.inject.Provider<ResourceProvider> preferencesProvider,
      javax.inject.Provider<BelnoroLocationServices> apiProvider) {
    return new CartReviewRepositoryFactory(cartRepositoryProvider, userProvider, preferencesProvider, apiProvider);
  }

  public static CartReviewViewModel2 provideRepository(CartRepository cartRepository,
      UserRepository user, ResourceProvider preferences, BelnoroLocationServices api) {
    return new CartReviewViewModel2(cartRepository, user, preferences, api);
  }

  @Override
  public CartReviewViewModel2 get() {
    // Resolution follows the argument list: cart repository, user, resources, then location
    // services; if one provider throws, the ones after it are not called.
    return provideRepository(cartRepositoryProvider.get(), userProvider.get(), preferencesProvider.get(), apiProvider.get());
  }
}
