/*
 * Builds ReservationNotificationHandler instances for Dagger from five providers: a Context, a
 * NotificationManagerCompat, a ReservationNotificationService, PushNotificationChannels and an
 * ExperimentsUpdater. Wiring code obtains the factory through create. Each get call then pulls one
 * value from every provider and hands them to newInstance, which calls the handler constructor.
 * Callers that already hold the dependencies can call newInstance directly and skip the providers.
 */
package com.belnoro.h.b.b.bookingreminder;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.belnoro.core.service.experiments.ExperimentsUpdater;
import com.belnoro.core.service.pushnotification.channel.PushNotificationChannels;
import com.belnoro.service.db.localnotification.reservation.ReservationNotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingReminderHandlerFactory implements Factory<ReservationNotificationHandler> {
  /**
   * The providers are held unresolved, so no dependency is created until get is called. Whether
   * two calls share an instance depends on each provider's own scoping.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManagerCompat> compatProvider;

  private final Provider<ReservationNotificationService> localNotificationProvider;

  private final Provider<PushNotificationChannels> pushServiceProvider;

  private final Provider<ExperimentsUpdater> experimentProvider;

  public BookingReminderHandlerFactory(
      Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> compatProvider,
      Provider<ReservationNotificationService> localNotificationProvider,
      Provider<PushNotificationChannels> pushServiceProvider,
      Provider<ExperimentsUpdater> experimentProvider) {
    this.contextProvider = contextProvider;
    this.compatProvider = compatProvider;
    this.localNotificationProvider = localNotificationProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.experimentProvider = experimentProvider;
  }

  public static BookingReminderHandlerFactory create(
      Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> compatProvider,
      Provider<ReservationNotificationService> localNotificationProvider,
      Provider<PushNotificationChannels> pushServiceProvider,
      Provider<ExperimentsUpdater> experimentProvider) {
    return new BookingReminderHandlerFactory(
        contextProvider,
        compatProvider,
        localNotificationProvider,
        pushServiceProvider,
        experimentProvider);
  }

  /**
   * Arguments reach the constructor by position, in the same order as these parameters, so the
   * constructor signature and this order must change together.
   */
  public static ReservationNotificationHandler newInstance(
      Context context, NotificationManagerCompat compat, ReservationNotificationService localNotification, PushNotificationChannels pushService, ExperimentsUpdater experiment) {
    return new ReservationNotificationHandler(context, compat, localNotification, pushService, experiment);
  }

  /**
   * Builds a new handler on every call; no instance is cached here.
   */
  @Override
  public ReservationNotificationHandler get() {
    return newInstance(
        contextProvider.get(),
        compatProvider.get(),
        localNotificationProvider.get(),
        pushServiceProvider.get(),
        experimentProvider.get());
  }
}
