/*
 * Supplies a CartReviewViewModel by delegating to CartReviewProviders.provideCartReviewViewModel
 * with nine dependencies and rejecting a null result. get() resolves eight of the providers on
 * each call but forwards preferencesProvider itself, so the ResourceProvider is obtained only if
 * and when the receiving code asks for it. The static provideState takes the same mix of resolved
 * values and one Provider, which lets callers build the view model outside the factory.
 */
package com.belnoro.feature.cartreview;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.feature.cartreview.checkout.CheckoutViewModel;
import com.belnoro.feature.cartreview.adapter.CartReviewSource;
import com.belnoro.feature.cartreview.orderby.CartContactViewModel;
import com.belnoro.feature.promocode.PromoCodeRepository;

import dagger.internal.Preconditions;

public final class CartReviewStateFactory implements dagger.internal.Factory<CartReviewViewModel> {
  /**
   * Its AppCompatActivity is passed first to provideCartReviewViewModel and is resolved before
   * every other dependency in get().
   */
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider;

  private final javax.inject.Provider<CartReviewRepository> stateProvider;

  private final javax.inject.Provider<CartContactViewModel> promoProvider;

  private final javax.inject.Provider<CartReviewAnalytics> repositoryProvider;

  /**
   * Unlike the other eight fields, this provider is never resolved by the factory; get() passes
   * the field itself, not preferencesProvider.get().
   */
  private final javax.inject.Provider<ResourceProvider> preferencesProvider;

  private final javax.inject.Provider<CartReviewSource> stateHolderProvider;

  private final javax.inject.Provider<AppConfiguration> configProvider;

  private final javax.inject.Provider<PromoCodeRepository> promoCodeProvider;

  private final javax.inject.Provider<CheckoutViewModel> checkoutProvider;

  public CartReviewStateFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider,
      javax.inject.Provider<CartReviewRepository> stateProvider,
      javax.inject.Provider<CartContactViewModel> promoProvider,
      javax.inject.Provider<CartReviewAnalytics> repositoryProvider,
      javax.inject.Provider<ResourceProvider> preferencesProvider,
      javax.inject.Provider<CartReviewSource> stateHolderProvider,
      javax.inject.Provider<AppConfiguration> configProvider,
      javax.inject.Provider<PromoCodeRepository> promoCodeProvider,
      javax.inject.Provider<CheckoutViewModel> checkoutProvider) {
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
    this.promoProvider = promoProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.configProvider = configProvider;
    this.promoCodeProvider = promoCodeProvider;
    this.checkoutProvider = checkoutProvider;
  }

  public static CartReviewStateFactory create(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider,
      javax.inject.Provider<CartReviewRepository> stateProvider,
      javax.inject.Provider<CartContactViewModel> promoProvider,
      javax.inject.Provider<CartReviewAnalytics> repositoryProvider,
      javax.inject.Provider<ResourceProvider> preferencesProvider,
      javax.inject.Provider<CartReviewSource> stateHolderProvider,
      javax.inject.Provider<AppConfiguration> configProvider,
      javax.inject.Provider<PromoCodeRepository> promoCodeProvider,
      javax.inject.Provider<CheckoutViewModel> checkoutProvider) {
    return new CartReviewStateFactory(contextProvider, stateProvider, promoProvider, repositoryProvider, preferencesProvider, stateHolderProvider, configProvider, promoCodeProvider, checkoutProvider);
  }

  /**
   * The preferences parameter is a Provider, so a caller of this static method must supply a
   * provider rather than a ResourceProvider value; every other parameter is a plain value.
   */
  public static CartReviewViewModel provideState(androidx.appcompat.app.AppCompatActivity context,
      CartReviewRepository state, CartContactViewModel promo, CartReviewAnalytics repository,
      javax.inject.Provider<ResourceProvider> preferences, CartReviewSource stateHolder,
      AppConfiguration config, PromoCodeRepository promoCode, CheckoutViewModel checkout) {
    // checkNotNullFromProvides turns a null from provideCartReviewViewModel into a
    // NullPointerException, so get() either returns a view model or throws.
    return Preconditions.checkNotNullFromProvides(CartReviewProviders.provideCartReviewViewModel(context, state, promo, repository, preferences, stateHolder, config, promoCode, checkout));
  }

  @Override
  public CartReviewViewModel get() {
    // Evaluation runs left to right, from contextProvider.get() first to checkoutProvider.get()
    // last. The fifth slot is skipped because it receives preferencesProvider unresolved, so each
    // invocation makes eight get() calls across the nine fields.
    return provideState(contextProvider.get(), stateProvider.get(), promoProvider.get(), repositoryProvider.get(), preferencesProvider, stateHolderProvider.get(), configProvider.get(), promoCodeProvider.get(), checkoutProvider.get());
  }
}
