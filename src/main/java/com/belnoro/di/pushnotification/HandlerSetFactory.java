/*
 * Supplies the dependency graph with a Set of PushNotificationHandler that
 * NotificationModule.getNotificationHandlers builds from six concrete handlers. The constructor or
 * create() stores the module and six providers. get() resolves every provider and hands the
 * results to the static provideHandlers, which calls the module and rejects a null set. The static
 * method can also be called directly when the handler objects are already at hand.
 */
package com.belnoro.di.pushnotification;

import com.belnoro.core.service.pushnotification.handler.PushNotificationHandler;
import com.belnoro.h.b.b.feedback.FeedbackNotificationHandler;
import com.belnoro.h.b.b.noshow.ErNoShowNotificationHandler;
import com.belnoro.h.b.b.noshow.NoShowNotificationHandler;
import com.belnoro.h.b.b.inreview.PendingOrderNotificationHandler;
import com.belnoro.h.b.b.bookingreminder.ReservationNotificationHandler;
import com.belnoro.h.b.b.market.TransactionNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

/**
 * dagger set factory
 */
public final class HandlerSetFactory implements Factory<Set<PushNotificationHandler>> {
  /**
   * Module whose getNotificationHandlers turns the six handlers passed in into the returned set.
   */
  private final NotificationModule module;

  /**
   * Provider fields are stored as given, and the constructor checks none of them for null, so a
   * null provider fails only when get() runs.
   */
  private final javax.inject.Provider<ErNoShowNotificationHandler> handlerOneProvider;

  private final javax.inject.Provider<NoShowNotificationHandler> handlerTwoProvider;

  private final javax.inject.Provider<ReservationNotificationHandler> handlerThreeProvider;

  private final javax.inject.Provider<TransactionNotificationHandler> handlerFourProvider;

  private final javax.inject.Provider<FeedbackNotificationHandler> handlerFiveProvider;

  private final javax.inject.Provider<PendingOrderNotificationHandler> handlerSixProvider;

  public HandlerSetFactory(NotificationModule module,
      javax.inject.Provider<ErNoShowNotificationHandler> handlerOneProvider,
      javax.inject.Provider<NoShowNotificationHandler> handlerTwoProvider,
      javax.inject.Provider<ReservationNotificationHandler> handlerThreeProvider,
      javax.inject.Provider<TransactionNotificationHandler> handlerFourProvider,
      javax.inject.Provider<FeedbackNotificationHandler> handlerFiveProvider,
      javax.inject.Provider<PendingOrderNotificationHandler> handlerSixProvider) {
    this.module = module;
    this.handlerOneProvider = handlerOneProvider;
    this.handlerTwoProvider = handlerTwoProvider;
    this.handlerThreeProvider = handlerThreeProvider;
    this.handlerFourProvider = handlerFourProvider;
    this.handlerFiveProvider = handlerFiveProvider;
    this.handlerSixProvider = handlerSixProvider;
  }

  @Override
  public Set<PushNotificationHandler> get() {
    // Each call resolves all six providers again, left to right, before the module runs. Whether
    // that yields fresh handler objects depends on how those providers are scoped. An exception
    // from any provider ends the call before the module is reached.
    return provideHandlers(module, handlerOneProvider.get(), handlerTwoProvider.get(), handlerThreeProvider.get(), handlerFourProvider.get(), handlerFiveProvider.get(), handlerSixProvider.get());
  }

  public static HandlerSetFactory create(NotificationModule module,
      javax.inject.Provider<ErNoShowNotificationHandler> handlerOneProvider,
      javax.inject.Provider<NoShowNotificationHandler> handlerTwoProvider,
      javax.inject.Provider<ReservationNotificationHandler> handlerThreeProvider,
      javax.inject.Provider<TransactionNotificationHandler> handlerFourProvider,
      javax.inject.Provider<FeedbackNotificationHandler> handlerFiveProvider,
      javax.inject.Provider<PendingOrderNotificationHandler> handlerSixProvider) {
    return new HandlerSetFactory(module, handlerOneProvider, handlerTwoProvider, handlerThreeProvider, handlerFourProvider, handlerFiveProvider, handlerSixProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException from checkNotNullFromProvides, so
   * callers never receive a null set. An empty set passes through unchanged.
   */
  public static Set<PushNotificationHandler> provideHandlers(NotificationModule instance,
      ErNoShowNotificationHandler handlerOne, NoShowNotificationHandler handlerTwo,
      ReservationNotificationHandler handlerThree, TransactionNotificationHandler handlerFour,
      FeedbackNotificationHandler handlerFive, PendingOrderNotificationHandler handlerSix) {
    return Preconditions.checkNotNullFromProvides(instance.getNotificationHandlers(handlerOne, handlerTwo, handlerThree, handlerFour, handlerFive, handlerSix));
  }
}
