/*
 * Supplies TakeAwayOrderPaymentRepositoryImpl. create stores seven providers, and get resolves
 * every one of them when it is called. newInstance then passes the results to the constructor in
 * the order the fields are declared. Nothing is cached here, so each get builds a new repository
 * from whatever the providers return at that moment. The last dependency is a
 * LifecycleAwareProvider of Activity, so the repository receives that wrapper rather than an
 * activity reference.
 */
package com.belnoro.feature.cartreview.checkout;

import android.app.Activity;

import com.belnoro.core.common.LifecycleAwareProvider;
import com.belnoro.core.common.cart.CartRepository;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.feature.menucart.MenuCartTracker;

public final class CheckoutPresenterFactory implements dagger.internal.Factory<TakeAwayOrderPaymentRepositoryImpl> {
  private final javax.inject.Provider<TakeAwayOrderApi> takeAwayOrderApiProvider;

  private final javax.inject.Provider<MenuCartTracker> menuCartProvider;

  private final javax.inject.Provider<UserRepository> userProfileProvider;

  private final javax.inject.Provider<AppConfiguration> appConfigProvider;

  private final javax.inject.Provider<BelnoroLocationServices> sessionStoreProvider;

  private final javax.inject.Provider<CartRepository> resourceProvider;

  /**
   * Resolves to a LifecycleAwareProvider wrapping the Activity. get hands the wrapper on, not the
   * Activity itself.
   */
  private final javax.inject.Provider<LifecycleAwareProvider<Activity>> activityProvider;

  public CheckoutPresenterFactory(javax.inject.Provider<TakeAwayOrderApi> takeAwayOrderApiProvider,
      javax.inject.Provider<MenuCartTracker> menuCartProvider,
      javax.inject.Provider<UserRepository> userProfileProvider,
      javax.inject.Provider<AppConfiguration> appConfigProvider,
      javax.inject.Provider<BelnoroLocationServices> sessionStoreProvider,
      javax.inject.Provider<CartRepository> resourceProvider,
      javax.inject.Provider<LifecycleAwareProvider<Activity>> activityProvider) {
    this.takeAwayOrderApiProvider = takeAwayOrderApiProvider;
    this.menuCartProvider = menuCartProvider;
    this.userProfileProvider = userProfileProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.resourceProvider = resourceProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public TakeAwayOrderPaymentRepositoryImpl get() {
    // All seven providers are resolved in field order before construction. If any of them throws,
    // no repository is built.
    return newInstance(takeAwayOrderApiProvider.get(), menuCartProvider.get(), userProfileProvider.get(), appConfigProvider.get(), sessionStoreProvider.get(), resourceProvider.get(), activityProvider.get());
  }

  /**
   * create only stores the providers. No dependency is looked up until get is called.
   */
  public static CheckoutPresenterFactory create(
      javax.inject.Provider<TakeAwayOrderApi> takeAwayOrderApiProvider,
      javax.inject.Provider<MenuCartTracker> menuCartProvider,
      javax.inject.Provider<UserRepository> userProfileProvider,
      javax.inject.Provider<AppConfiguration> appConfigProvider,
      javax.inject.Provider<BelnoroLocationServices> sessionStoreProvider,
      javax.inject.Provider<CartRepository> resourceProvider,
      javax.inject.Provider<LifecycleAwareProvider<Activity>> activityProvider) {
    return new CheckoutPresenterFactory(takeAwayOrderApiProvider, menuCartProvider, userProfileProvider, appConfigProvider, sessionStoreProvider, resourceProvider, activityProvider);
  }

  /**
   * Parameters follow the constructor order: API, tracker, user repository, configuration,
   * location services, cart repository, and then the activity wrapper, which arrives under the
   * name resourceProvider.
   */
  public static TakeAwayOrderPaymentRepositoryImpl newInstance(TakeAwayOrderApi takeAwayOrderApi,
      MenuCartTracker menuCartTracker, UserRepository userService,
      AppConfiguration configService, BelnoroLocationServices locationService,
      CartRepository cartService, LifecycleAwareProvider<Activity> resourceProvider) {
    return new TakeAwayOrderPaymentRepositoryImpl(takeAwayOrderApi, menuCartTracker, userService, configService, locationService, cartService, resourceProvider);
  }
}
