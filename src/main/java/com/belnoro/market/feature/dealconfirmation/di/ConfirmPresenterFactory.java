package com.belnoro.market.feature.dealconfirmation.di;

import com.belnoro.market.service.deals.DealsAPI;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.user.UserRepository;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Despite the Presenter name, this supplies the DealConfirmationPaymentRepository. It is built
 * from the deals API, the user repository, the app configuration and the location services.
 */
public final class ConfirmPresenterFactory implements d_2<DealConfirmationPaymentRepository> {
  private final DealConfirmationModule module;

  private final a_2<DealsAPI> apiProvider;

  private final a_2<UserRepository> userProvider;

  private final a_2<AppConfiguration> configProvider;

  /**
   * This holds BelnoroLocationServices, not an analytics type. It becomes the last argument to
   * createPaymentRepository.
   */
  private final a_2<BelnoroLocationServices> analyticsProvider;

  public ConfirmPresenterFactory(DealConfirmationModule module, a_2<DealsAPI> apiProvider,
      a_2<UserRepository> userProvider, a_2<AppConfiguration> configProvider,
      a_2<BelnoroLocationServices> analyticsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userProvider = userProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DealConfirmationPaymentRepository get() {
    return proxyProvidePresenter(module, apiProvider.get(), userProvider.get(), configProvider.get(), analyticsProvider.get());
  }

  public static ConfirmPresenterFactory create(DealConfirmationModule module,
      a_2<DealsAPI> apiProvider, a_2<UserRepository> userProvider,
      a_2<AppConfiguration> configProvider,
      a_2<BelnoroLocationServices> analyticsProvider) {
    return new ConfirmPresenterFactory(module, apiProvider, userProvider, configProvider, analyticsProvider);
  }

  public static DealConfirmationPaymentRepository proxyProvidePresenter(
      DealConfirmationModule instance, DealsAPI api, UserRepository user, AppConfiguration config,
      BelnoroLocationServices analytics) {
    return g_2.f(instance.createPaymentRepository(api, user, config, analytics));
  }
}
