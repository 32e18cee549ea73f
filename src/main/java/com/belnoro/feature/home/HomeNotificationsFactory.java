/*
 * Supplies HomeScreenCallbacks, the type HomePresenterFactory takes as callbacks, from a
 * LocalNotificationSeeder and a CartRepository. get() reads the seeder first, then the cart
 * repository, and passes both to HomeModule.createCartRepository, whose name does not match the
 * HomeScreenCallbacks it returns. A null result throws from checkNotNullFromProvides, and each
 * get() repeats the module call.
 */
package com.belnoro.feature.home;

import com.belnoro.core.common.cart.CartRepository;
import com.belnoro.service.db.localnotification.reminder.LocalNotificationSeeder;

public final class HomeNotificationsFactory implements dagger.internal.Factory<HomeScreenCallbacks> {
  private final javax.inject.Provider<LocalNotificationSeeder> seederProvider;

  private final javax.inject.Provider<CartRepository> cartRepositoryProvider;

  public HomeNotificationsFactory(javax.inject.Provider<LocalNotificationSeeder> seederProvider,
      javax.inject.Provider<CartRepository> cartRepositoryProvider) {
    this.seederProvider = seederProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public HomeScreenCallbacks get() {
    return proxyProvideHomeNotifications(seederProvider.get(), cartRepositoryProvider.get());
  }

  public static HomeNotificationsFactory create(javax.inject.Provider<LocalNotificationSeeder> seederProvider, javax.inject.Provider<CartRepository> cartRepositoryProvider) {
    return new HomeNotificationsFactory(seederProvider, cartRepositoryProvider);
  }

  /**
   * The parameter order, seeder then cart repository, must match the module method's; the two
   * types differ, so a swap would not compile.
   */
  public static HomeScreenCallbacks proxyProvideHomeNotifications(LocalNotificationSeeder seeder, CartRepository cartRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.belnoro.feature.home.HomeModule.createCartRepository(seeder, cartRepository));
  }
}
