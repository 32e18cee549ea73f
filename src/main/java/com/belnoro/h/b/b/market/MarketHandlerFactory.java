/*
 * Creates TransactionNotificationHandler instances for Dagger. The factory keeps providers for a
 * Context, a NotificationManagerCompat, a LocalNotificationScheduler and PushNotificationChannels.
 * get resolves all four on every call and passes them to newInstance, which invokes the handler
 * constructor with them in the same order. create is the static entry point that wraps the
 * providers.
 */
package com.belnoro.h.b.b.market;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.belnoro.core.service.pushnotification.channel.PushNotificationChannels;
import com.belnoro.market.notification.LocalNotificationScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketHandlerFactory
    implements Factory<TransactionNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManagerCompat> compatProvider;

  /**
   * Yields the LocalNotificationScheduler that newInstance receives as localMarketNotifications
   * and passes as the third constructor argument.
   */
  private final Provider<LocalNotificationScheduler> marketProvider;

  private final Provider<PushNotificationChannels> pushServiceProvider;

  public MarketHandlerFactory(
          Provider<Context> contextProvider,
          Provider<NotificationManagerCompat> compatProvider,
          Provider<LocalNotificationScheduler> marketProvider,
          Provider<PushNotificationChannels> pushServiceProvider) {
    this.contextProvider = contextProvider;
    this.compatProvider = compatProvider;
    this.marketProvider = marketProvider;
    this.pushServiceProvider = pushServiceProvider;
  }

  public static MarketHandlerFactory create(
          Provider<Context> contextProvider,
          Provider<NotificationManagerCompat> compatProvider,
          Provider<LocalNotificationScheduler> marketProvider,
          Provider<PushNotificationChannels> pushServiceProvider) {
    return new MarketHandlerFactory(contextProvider, compatProvider, marketProvider, pushServiceProvider);
  }

  /**
   * Argument order here must match the handler constructor, because the values are forwarded by
   * position.
   */
  public static TransactionNotificationHandler newInstance(
          Context context,
          NotificationManagerCompat compat,
          LocalNotificationScheduler localMarketNotifications,
          PushNotificationChannels pushService) {
    return new TransactionNotificationHandler( context, compat, localMarketNotifications, pushService);
  }

  /**
   * Nothing is cached: each call resolves the providers again and returns a new handler.
   */
  @Override
  public TransactionNotificationHandler get() {
    return newInstance( contextProvider.get(), compatProvider.get(), marketProvider.get(), pushServiceProvider.get());
  }
}
