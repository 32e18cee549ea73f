/*
 * Supplies a DealConfirmationPaymentRepository, not a presenter, by resolving four dependencies
 * and passing them to DealConfirmationModule.createPaymentRepository. get resolves the API, the
 * user repository, the app configuration and the location services in that order and forwards them
 * in the same positions. Nothing is cached: each get call resolves all four providers again and
 * calls the module again.
 */
package com.belnoro.market.feature.dealconfirmation.di;

import com.belnoro.market.service.deals.DealsAPI;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmPresenterFactory implements Factory<DealConfirmationPaymentRepository> {
  private final DealConfirmationModule module;

  private final Provider<DealsAPI> apiProvider;

  private final Provider<UserRepository> userProvider;

  private final Provider<AppConfiguration> configProvider;

  /**
   * This holds BelnoroLocationServices, not an analytics type. It becomes the last argument to
   * createPaymentRepository.
   */
  private final Provider<BelnoroLocationServices> analyticsProvider;

  public ConfirmPresenterFactory(DealConfirmationModule module, Provider<DealsAPI> apiProvider,
      Provider<UserRepository> userProvider, Provider<AppConfiguration> configProvider,
      Provider<BelnoroLocationServices> analyticsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userProvider = userProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DealConfirmationPaymentRepository get() {
    // The four arguments have different types, so swapping two would not compile, but reordering
    // the calls here would change the order in which the providers are resolved.
    return proxyProvidePresenter(module, apiProvider.get(), userProvider.get(), configProvider.get(), analyticsProvider.get());
  }

  public static ConfirmPresenterFactory create(DealConfirmationModule module,
      Provider<DealsAPI> apiProvider, Provider<UserRepository> userProvider,
      Provider<AppConfiguration> configProvider,
      Provider<BelnoroLocationServices> analyticsProvider) {
    return new ConfirmPresenterFactory(module, apiProvider, userProvider, configProvider, analyticsProvider);
  }

  /**
   * The method name says presenter, but the value it builds and checks is the payment repository,
   * the same type ConfirmScreenFactory takes through its presenterProvider.
   */
  public static DealConfirmationPaymentRepository proxyProvidePresenter(
      DealConfirmationModule instance, DealsAPI api, UserRepository user, AppConfiguration config,
      BelnoroLocationServices analytics) {
    // A null from createPaymentRepository becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createPaymentRepository(api, user, config, analytics));
  }
}
