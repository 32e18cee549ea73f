/*
 * Builds the PendingOrderViewModel through PendingOrderModule.createViewModel from eight inputs:
 * the activity, the pending order repository, location services, a location view model, a resource
 * provider, the auth state, feature toggles and the order notification cache. get resolves seven
 * of its providers at once and passes the eighth, the ResourceProvider provider, through
 * unresolved, so createViewModel decides when or whether resources are read. Each get call asks
 * the module for a view model again unless the holder caches the provider. The static
 * providePresenter is shared by get and by direct callers and rejects a null result.
 */
package com.belnoro.feature.pendingorder;

import com.belnoro.core.common.notifications.OrderNotificationCache;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.coreui.injection.auth.AuthStateSource;
import com.belnoro.coreui.location.binding.LocationViewModel;

public final class PendingOrderPresenterProvider implements dagger.internal.Factory<PendingOrderViewModel> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider;

  private final javax.inject.Provider<PendingOrderRepository> repositoryProvider;

  private final javax.inject.Provider<BelnoroLocationServices> locationServicesProvider;

  /**
   * Typed on Object, the same type PendingOrderAdapterFactory produces.
   */
  private final javax.inject.Provider<LocationViewModel<Object>> locationViewModelProvider;

  /**
   * Stays a Provider all the way to createViewModel; its get is never called in this class.
   */
  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  private final javax.inject.Provider<AuthStateSource> authStateProvider;

  private final javax.inject.Provider<FeatureToggleSource> featureToggleProvider;

  private final javax.inject.Provider<OrderNotificationCache> orderNotificationCacheProvider;

  public PendingOrderPresenterProvider(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider,
      javax.inject.Provider<PendingOrderRepository> repositoryProvider,
      javax.inject.Provider<BelnoroLocationServices> locationServicesProvider,
      javax.inject.Provider<LocationViewModel<Object>> locationViewModelProvider,
      javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<AuthStateSource> authStateProvider,
      javax.inject.Provider<FeatureToggleSource> featureToggleProvider,
      javax.inject.Provider<OrderNotificationCache> orderNotificationCacheProvider) {
    this.appCompatActivityProvider = appCompatActivityProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationServicesProvider = locationServicesProvider;
    this.locationViewModelProvider = locationViewModelProvider;
    this.resourceProvider = resourceProvider;
    this.authStateProvider = authStateProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.orderNotificationCacheProvider = orderNotificationCacheProvider;
  }

  /**
   * Providers are resolved left to right, activity first; an exception from one, for example the
   * repository, stops the later ones from being resolved.
   */
  @Override
  public PendingOrderViewModel get() {
    // The resource provider itself is handed on, not a resolved instance.
    return providePresenter(appCompatActivityProvider.get(), repositoryProvider.get(), locationServicesProvider.get(), locationViewModelProvider.get(), resourceProvider, authStateProvider.get(), featureToggleProvider.get(), orderNotificationCacheProvider.get());
  }

  /**
   * create only stores the eight providers; nothing is resolved until get runs, so calling it
   * during component setup does no work.
   */
  public static PendingOrderPresenterProvider create(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider,
      javax.inject.Provider<PendingOrderRepository> repositoryProvider,
      javax.inject.Provider<BelnoroLocationServices> locationServicesProvider,
      javax.inject.Provider<LocationViewModel<Object>> locationViewModelProvider,
      javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<AuthStateSource> authStateProvider,
      javax.inject.Provider<FeatureToggleSource> featureToggleProvider,
      javax.inject.Provider<OrderNotificationCache> orderNotificationCacheProvider) {
    return new PendingOrderPresenterProvider(appCompatActivityProvider, repositoryProvider, locationServicesProvider, locationViewModelProvider, resourceProvider, authStateProvider, featureToggleProvider, orderNotificationCacheProvider);
  }

  /**
   * Takes the resource dependency as a Provider rather than an instance, so a direct caller must
   * pass a provider too.
   */
  public static PendingOrderViewModel providePresenter(androidx.appcompat.app.AppCompatActivity appCompatActivity,
      PendingOrderRepository repository, BelnoroLocationServices locationServices,
      LocationViewModel<Object> locationViewModel, javax.inject.Provider<ResourceProvider> resource,
      AuthStateSource authState, FeatureToggleSource featureToggle,
      OrderNotificationCache orderNotificationCache) {
    // checkNotNullFromProvides throws a NullPointerException if createViewModel returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PendingOrderModule.createViewModel(appCompatActivity, repository, locationServices, locationViewModel, resource, authState, featureToggle, orderNotificationCache));
  }
}
