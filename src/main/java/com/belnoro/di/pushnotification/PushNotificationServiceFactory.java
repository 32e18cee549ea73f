/*
 * Supplies PushNotificationChannels through NotificationModule.getPushNotifier, resolving the
 * Context provider on each get() and passing it to the static providePushNotificationService. That
 * static method turns a null from the module into a NullPointerException, so the graph never holds
 * a null channels object.
 */
package com.belnoro.di.pushnotification;

import android.content.Context;

import com.belnoro.core.service.pushnotification.channel.PushNotificationChannels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger provider
 */
public final class PushNotificationServiceFactory implements Factory<PushNotificationChannels> {
  private final NotificationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public PushNotificationServiceFactory(NotificationModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationChannels get() {
    return providePushNotificationService(module, contextProvider.get());
  }

  public static PushNotificationServiceFactory create(NotificationModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new PushNotificationServiceFactory(module, contextProvider);
  }

  /**
   * Static entry usable without a factory instance; it calls getPushNotifier, and its result type
   * is PushNotificationChannels whatever the method name suggests.
   */
  public static PushNotificationChannels providePushNotificationService(
      NotificationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getPushNotifier(context));
  }
}
