/*
 * Builds ErNoShowNotificationHandler instances for Dagger from five providers: Context,
 * NotificationManagerCompat, LocalNotificationService, PushNotificationChannels and Gson. create
 * stores the providers. get resolves each one per call and hands the values to newInstance, which
 * forwards them by position to the handler constructor. Its dependency list matches
 * NoShowNotifierFactory in the same package, but the two build different handler types.
 */
package com.belnoro.h.b.b.noshow;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.service.pushnotification.channel.PushNotificationChannels;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoShowHandlerFactory implements Factory<ErNoShowNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManagerCompat> compatProvider;

  private final Provider<LocalNotificationService> serviceProvider;

  /**
   * Yields PushNotificationChannels, which reaches the constructor as its fourth argument,
   * pushSettings.
   */
  private final Provider<PushNotificationChannels> pushSettingsProvider;

  private final Provider<Gson> gsonProvider;

  public NoShowHandlerFactory(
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

  public static NoShowHandlerFactory create(
      Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> compatProvider,
      Provider<LocalNotificationService> serviceProvider,
      Provider<PushNotificationChannels> pushSettingsProvider,
      Provider<Gson> gsonProvider) {
    return new NoShowHandlerFactory(
        contextProvider, compatProvider, serviceProvider, pushSettingsProvider, gsonProvider);
  }

  /**
   * Needs no providers, for example when a caller already has all five dependencies.
   */
  public static ErNoShowNotificationHandler newInstance(
      Context context,
      NotificationManagerCompat compat,
      LocalNotificationService service,
      PushNotificationChannels pushSettings,
      Gson gson) {
    return new ErNoShowNotificationHandler(context, compat, service, pushSettings, gson);
  }

  /**
   * Each call returns a new handler; the five provider lookups happen in field order.
   */
  @Override
  public ErNoShowNotificationHandler get() {
    return newInstance(
        contextProvider.get(),
        compatProvider.get(),
        serviceProvider.get(),
        pushSettingsProvider.get(),
        gsonProvider.get());
  }
}
