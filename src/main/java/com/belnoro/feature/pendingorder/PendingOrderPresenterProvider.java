package com.belnoro.feature.pendingorder;

import com.belnoro.core.common.notifications.OrderNotificationCache;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.coreui.injection.auth.AuthStateSource;
import com.belnoro.coreui.location.binding.LocationViewModel;

/**
 * Builds the PendingOrderViewModel consumed by both the PendingOrderScreen and PendingOrderScreen2
 * factories. Eight dependencies feed createViewModel, and seven of them are resolved on each
 * get().
 */
public final class PendingOrderPresenterProvider implements e.c.d_2<PendingOrderViewModel> {
  private final g.a.a_2<androidx.appcompat.app.i_2> appCompatActivityProvider;

  /**
   * Its type matches what PendingOrderDataSourceFactory produces.
   */
  private final g.a.a_2<PendingOrderRepository> repositoryProvider;

  private final g.a.a_2<BelnoroLocationServices> locationServicesProvider;

  /**
   * Must keep the LocationViewModel<Object> type that PendingOrderAdapterFactory supplies.
   */
  private final g.a.a_2<LocationViewModel<Object>> locationViewModelProvider;

  private final g.a.a_2<ResourceProvider> resourceProvider;

  private final g.a.a_2<AuthStateSource> authStateProvider;

  private final g.a.a_2<FeatureToggleSource> featureToggleProvider;

  private final g.a.a_2<OrderNotificationCache> orderNotificationCacheProvider;

  public PendingOrderPresenterProvider(
      g.a.a_2<androidx.appcompat.app.i_2> appCompatActivityProvider,
      g.a.a_2<PendingOrderRepository> repositoryProvider,
      g.a.a_2<BelnoroLocationServices> locationServicesProvider,
      g.a.a_2<LocationViewModel<Object>> locationViewModelProvider,
      g.a.a_2<ResourceProvider> resourceProvider, g.a.a_2<AuthStateSource> authStateProvider,
      g.a.a_2<FeatureToggleSource> featureToggleProvider,
      g.a.a_2<OrderNotificationCache> orderNotificationCacheProvider) {
    this.appCompatActivityProvider = appCompatActivityProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationServicesProvider = locationServicesProvider;
    this.locationViewModelProvider = locationViewModelProvider;
    this.resourceProvider = resourceProvider;
    this.authStateProvider = authStateProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.orderNotificationCacheProvider = orderNotificationCacheProvider;
  }

  @Override
  public PendingOrderViewModel get() {
    // The resource provider itself is handed on, not a resolved instance.
    return providePresenter(appCompatActivityProvider.get(), repositoryProvider.get(), locationServicesProvider.get(), locationViewModelProvider.get(), resourceProvider, authStateProvider.get(), featureToggleProvider.get(), orderNotificationCacheProvider.get());
  }

  public static PendingOrderPresenterProvider create(
      g.a.a_2<androidx.appcompat.app.i_2> appCompatActivityProvider,
      g.a.a_2<PendingOrderRepository> repositoryProvider,
      g.a.a_2<BelnoroLocationServices> locationServicesProvider,
      g.a.a_2<LocationViewModel<Object>> locationViewModelProvider,
      g.a.a_2<ResourceProvider> resourceProvider, g.a.a_2<AuthStateSource> authStateProvider,
      g.a.a_2<FeatureToggleSource> featureToggleProvider,
      g.a.a_2<OrderNotificationCache> orderNotificationCacheProvider) {
    return new PendingOrderPresenterProvider(appCompatActivityProvider, repositoryProvider, locationServicesProvider, locationViewModelProvider, resourceProvider, authStateProvider, featureToggleProvider, orderNotificationCacheProvider);
  }

  /**
   * Unlike every other parameter, resource is typed as a provider, so callers of this static
   * method must pass a provider; no ResourceProvider is obtained in this class.
   */
  public static PendingOrderViewModel providePresenter(androidx.appcompat.app.i_2 appCompatActivity,
      PendingOrderRepository repository, BelnoroLocationServices locationServices,
      LocationViewModel<Object> locationViewModel, g.a.a_2<ResourceProvider> resource,
      AuthStateSource authState, FeatureToggleSource featureToggle,
      OrderNotificationCache orderNotificationCache) {
    return e.c.g_2.f(PendingOrderModule.createViewModel(appCompatActivity, repository, locationServices, locationViewModel, resource, authState, featureToggle, orderNotificationCache));
  }
}
