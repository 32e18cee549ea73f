/*
 * Produces NoShowNotificationHandler instances for Dagger. create captures the five providers
 * (Context, NotificationManagerCompat, LocalNotificationService, PushNotificationChannels and
 * Gson), and get resolves them together. Their values go through newInstance to the handler
 * constructor in parameter order. It takes the same dependencies as NoShowHandlerFactory but
 * constructs NoShowNotificationHandler rather than ErNoShowNotificationHandler.
 */
package com.belnoro.h.b.b.noshow;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.service.pushnotification.channel.PushNotificationChannels;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoShowNotifierFactory implements Factory<NoShowNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManagerCompat> compatProvider;

  private final Provider<LocalNotificationService> serviceProvider;

  private final Provider<PushNotificationChannels> pushSettingsProvider;

  /**
   * The Gson instance is passed last to the handler. Whether every handler gets the same instance
   * depends on how this provider is bound.
   */
  private final Provider<Gson> gsonProvider;

  public NoShowNotifierFactory(
      Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> compatProvider,
      Provider<LocalNotificationService> serviceProvider,
      Provider<PushNotificationChannels> pushSettingsProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.compatProvider = compatProvider;
    this.serviceProvider = serviceProvider;
    this.pushSettingsProvider = pushSettingsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static NoShowNotifierFactory create(
      Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> compatProvider,
      Provider<LocalNotificationService> serviceProvider,
      Provider<PushNotificationChannels> pushSettingsProvider,
      Provider<Gson> gsonProvider) {
    return new NoShowNotifierFactory(
        contextProvider, compatProvider, serviceProvider, pushSettingsProvider, gsonProvider);
  }

  /**
   * Constructs the handler directly, with no provider lookups; the parameter order must match the
   * handler constructor.
   */
  public static NoShowNotificationHandler newInstance(
      Context context,
      NotificationManagerCompat compat,
      LocalNotificationService service,
      PushNotificationChannels pushSettings,
      Gson gson) {
    return new NoShowNotificationHandler(context, compat, service, pushSettings, gson);
  }

  /**
   * Builds a fresh handler on each call; nothing is cached.
   */
  @Override
  public NoShowNotificationHandler get() {
    return newInstance(
        contextProvider.get(),
        compatProvider.get(),
        serviceProvider.get(),
        pushSettingsProvider.get(),
        gsonProvider.get());
  }
}
