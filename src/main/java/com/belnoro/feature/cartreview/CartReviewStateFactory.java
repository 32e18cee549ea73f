package com.belnoro.feature.cartreview;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.feature.cartreview.checkout.CheckoutViewModel;
import com.belnoro.feature.cartreview.adapter.CartReviewSource;
import com.belnoro.feature.cartreview.orderby.CartContactViewModel;
import com.belnoro.feature.promocode.PromoCodeRepository;

import e.c.g_2;

/**
 * Builds CartReviewViewModel from nine dependencies through
 * CartReviewProviders.provideCartReviewViewModel.
 */
public final class CartReviewStateFactory implements e.c.d_2<CartReviewViewModel> {
  private final g.a.a_2<androidx.appcompat.app.i_2> contextProvider;

  private final g.a.a_2<CartReviewRepository> stateProvider;

  private final g.a.a_2<CartContactViewModel> promoProvider;

  private final g.a.a_2<CartReviewAnalytics> repositoryProvider;

  private final g.a.a_2<ResourceProvider> preferencesProvider;

  private final g.a.a_2<CartReviewSource> stateHolderProvider;

  private final g.a.a_2<AppConfiguration> configProvider;

  private final g.a.a_2<PromoCodeRepository> promoCodeProvider;

  private final g.a.a_2<CheckoutViewModel> checkoutProvider;

  public CartReviewStateFactory(g.a.a_2<androidx.appcompat.app.i_2> contextProvider,
      g.a.a_2<CartReviewRepository> stateProvider,
      g.a.a_2<CartContactViewModel> promoProvider,
      g.a.a_2<CartReviewAnalytics> repositoryProvider,
      g.a.a_2<ResourceProvider> preferencesProvider,
      g.a.a_2<CartReviewSource> stateHolderProvider,
      g.a.a_2<AppConfiguration> configProvider,
      g.a.a_2<PromoCodeRepository> promoCodeProvider,
      g.a.a_2<CheckoutViewModel> checkoutProvider) {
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
      g.a.a_2<androidx.appcompat.app.i_2> contextProvider,
      g.a.a_2<CartReviewRepository> stateProvider,
      g.a.a_2<CartContactViewModel> promoProvider,
      g.a.a_2<CartReviewAnalytics> repositoryProvider,
      g.a.a_2<ResourceProvider> preferencesProvider,
      g.a.a_2<CartReviewSource> stateHolderProvider,
      g.a.a_2<AppConfiguration> configProvider,
      g.a.a_2<PromoCodeRepository> promoCodeProvider,
      g.a.a_2<CheckoutViewModel> checkoutProvider) {
    return new CartReviewStateFactory(contextProvider, stateProvider, promoProvider, repositoryProvider, preferencesProvider, stateHolderProvider, configProvider, promoCodeProvider, checkoutProvider);
  }

  /**
   * Names diverge from types: repository is a CartReviewAnalytics and stateHolder is a
   * CartReviewSource. Parameter order must stay aligned with provideCartReviewViewModel.
   */
  public static CartReviewViewModel provideState(androidx.appcompat.app.i_2 context,
      CartReviewRepository state, CartContactViewModel promo, CartReviewAnalytics repository,
      g.a.a_2<ResourceProvider> preferences, CartReviewSource stateHolder,
      AppConfiguration config, PromoCodeRepository promoCode, CheckoutViewModel checkout) {
    return g_2.f(CartReviewProviders.provideCartReviewViewModel(context, state, promo, repository, preferences, stateHolder, config, promoCode, checkout));
  }

  @Override
  public CartReviewViewModel get() {
    // Eight holders are resolved here, left to right. preferencesProvider alone goes through
    // unresolved, so the ResourceProvider is fetched later by the view model.
    return provideState(contextProvider.get(), stateProvider.get(), promoProvider.get(), repositoryProvider.get(), preferencesProvider, stateHolderProvider.get(), configProvider.get(), promoCodeProvider.get(), checkoutProvider.get());
  }
}
