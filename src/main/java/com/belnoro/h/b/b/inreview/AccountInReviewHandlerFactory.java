/*
 * Produces PendingOrderNotificationHandler instances for Dagger from four providers: Context,
 * NotificationManagerCompat, PushNotificationChannels and OrderNotificationCache. create stores
 * the providers, and get resolves each one once per call, in field order. newInstance passes the
 * resulting values by position to the handler constructor, and callers that already hold the
 * dependencies can use it alone.
 */
package com.belnoro.h.b.b.inreview;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.belnoro.core.common.notifications.OrderNotificationCache;
import com.belnoro.core.service.pushnotification.channel.PushNotificationChannels;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInReviewHandlerFactory implements Factory<PendingOrderNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManagerCompat> compatProvider;

  private final Provider<PushNotificationChannels> pushServiceProvider;

  /**
   * Supplies the OrderNotificationCache given to each handler built here. If this provider returns
   * the same cache each time, every handler from this factory shares it.
   */
  private final Provider<OrderNotificationCache> notificationCacheProvider;

  public AccountInReviewHandlerFactory(
      Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> compatProvider,
      Provider<PushNotificationChannels> pushServiceProvider,
      Provider<OrderNotificationCache> notificationCacheProvider) {
    this.contextProvider = contextProvider;
    this.compatProvider = compatProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.notificationCacheProvider = notificationCacheProvider;
  }

  public static AccountInReviewHandlerFactory create(
      Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> compatProvider,
      Provider<PushNotificationChannels> pushServiceProvider,
      Provider<OrderNotificationCache> notificationCacheProvider) {
    return new AccountInReviewHandlerFactory(
        contextProvider, compatProvider, pushServiceProvider, notificationCacheProvider);
  }

  /**
   * Calls the constructor directly, with no provider lookup, so it works outside the Dagger graph.
   */
  public static PendingOrderNotificationHandler newInstance(
      Context context,
      NotificationManagerCompat compat,
      PushNotificationChannels pushService,
      OrderNotificationCache notificationCache) {
    return new PendingOrderNotificationHandler(context, compat, pushService, notificationCache);
  }

  /**
   * Each call constructs a fresh handler; nothing is kept between calls.
   */
  @Override
  public PendingOrderNotificationHandler get() {
    return newInstance(
        contextProvider.get(),
        compatProvider.get(),
        pushServiceProvider.get(),
        notificationCacheProvider.get());
  }
}
