package com.belnoro.di.pushnotification;

import android.content.Context;

import com.belnoro.core.service.pushnotification.channel.PushNotificationChannels;

import e.c.d_2;
import e.c.g_2;

/**
 * dagger provider
 */
public final class PushNotificationServiceFactory implements d_2<PushNotificationChannels> {
  /**
   * The value comes from NotificationModule.getPushNotifier and is typed PushNotificationChannels.
   * Go by that call, not by the class name.
   */
  private final NotificationModule module;

  private final g.a.a_2<Context> contextProvider;

  public PushNotificationServiceFactory(NotificationModule module,
      g.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context and calls the module on every get(). Any reuse across calls belongs to
   * whoever wraps this factory.
   */
  @Override
  public PushNotificationChannels get() {
    return providePushNotificationService(module, contextProvider.get());
  }

  public static PushNotificationServiceFactory create(NotificationModule module,
      g.a.a_2<Context> contextProvider) {
    return new PushNotificationServiceFactory(module, contextProvider);
  }

  public static PushNotificationChannels providePushNotificationService(
      NotificationModule instance, Context context) {
    return g_2.f(instance.getPushNotifier(context));
  }
}
