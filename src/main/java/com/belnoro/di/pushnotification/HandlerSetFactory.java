package com.belnoro.di.pushnotification;

import com.belnoro.core.service.pushnotification.handler.PushNotificationHandler;
import com.belnoro.h.b.b.feedback.FeedbackNotificationHandler;
import com.belnoro.h.b.b.noshow.ErNoShowNotificationHandler;
import com.belnoro.h.b.b.noshow.NoShowNotificationHandler;
import com.belnoro.h.b.b.inreview.PendingOrderNotificationHandler;
import com.belnoro.h.b.b.bookingreminder.ReservationNotificationHandler;
import com.belnoro.h.b.b.market.TransactionNotificationHandler;

import e.c.d_2;
import e.c.g_2;

import java.util.Set;

/**
 * dagger set factory
 */
public final class HandlerSetFactory implements d_2<Set<PushNotificationHandler>> {
  /**
   * Supplies the set of push-notification handlers that NotificationModule.getNotificationHandlers
   * builds from six handler providers.
   */
  private final NotificationModule module;

  private final g.a.a_2<ErNoShowNotificationHandler> handlerOneProvider;

  private final g.a.a_2<NoShowNotificationHandler> handlerTwoProvider;

  private final g.a.a_2<ReservationNotificationHandler> handlerThreeProvider;

  private final g.a.a_2<TransactionNotificationHandler> handlerFourProvider;

  private final g.a.a_2<FeedbackNotificationHandler> handlerFiveProvider;

  private final g.a.a_2<PendingOrderNotificationHandler> handlerSixProvider;

  /**
   * Providers are stored as given, and nothing is resolved until get().
   */
  public HandlerSetFactory(NotificationModule module,
      g.a.a_2<ErNoShowNotificationHandler> handlerOneProvider,
      g.a.a_2<NoShowNotificationHandler> handlerTwoProvider,
      g.a.a_2<ReservationNotificationHandler> handlerThreeProvider,
      g.a.a_2<TransactionNotificationHandler> handlerFourProvider,
      g.a.a_2<FeedbackNotificationHandler> handlerFiveProvider,
      g.a.a_2<PendingOrderNotificationHandler> handlerSixProvider) {
    this.module = module;
    this.handlerOneProvider = handlerOneProvider;
    this.handlerTwoProvider = handlerTwoProvider;
    this.handlerThreeProvider = handlerThreeProvider;
    this.handlerFourProvider = handlerFourProvider;
    this.handlerFiveProvider = handlerFiveProvider;
    this.handlerSixProvider = handlerSixProvider;
  }

  /**
   * Every call resolves all six providers, first to sixth in argument order, before the module
   * builds the set. No set is kept here, so repeated calls build it again.
   */
  @Override
  public Set<PushNotificationHandler> get() {
    return provideHandlers(module, handlerOneProvider.get(), handlerTwoProvider.get(), handlerThreeProvider.get(), handlerFourProvider.get(), handlerFiveProvider.get(), handlerSixProvider.get());
  }

  public static HandlerSetFactory create(NotificationModule module,
      g.a.a_2<ErNoShowNotificationHandler> handlerOneProvider,
      g.a.a_2<NoShowNotificationHandler> handlerTwoProvider,
      g.a.a_2<ReservationNotificationHandler> handlerThreeProvider,
      g.a.a_2<TransactionNotificationHandler> handlerFourProvider,
      g.a.a_2<FeedbackNotificationHandler> handlerFiveProvider,
      g.a.a_2<PendingOrderNotificationHandler> handlerSixProvider) {
    return new HandlerSetFactory(module, handlerOneProvider, handlerTwoProvider, handlerThreeProvider, handlerFourProvider, handlerFiveProvider, handlerSixProvider);
  }

  /**
   * Static so that a caller already holding the six handlers can build the set without a factory.
   * The six parameter types all differ, so a swapped argument fails to compile instead of landing
   * in the wrong slot.
   */
  public static Set<PushNotificationHandler> provideHandlers(NotificationModule instance,
      ErNoShowNotificationHandler handlerOne, NoShowNotificationHandler handlerTwo,
      ReservationNotificationHandler handlerThree, TransactionNotificationHandler handlerFour,
      FeedbackNotificationHandler handlerFive, PendingOrderNotificationHandler handlerSix) {
    return g_2.f(instance.getNotificationHandlers(handlerOne, handlerTwo, handlerThree, handlerFour, handlerFive, handlerSix));
  }
}
