package com.belnoro.feature.cartreview;

import com.belnoro.core.analytics2.BookingEventLogger;

/**
 * Provides ActivityCartReviewNavigator, built by constructor from the activity, the
 * CartReviewRepository and a BookingEventLogger.
 */
public final class CartReviewViewModelFactory implements e.c.d_2<ActivityCartReviewNavigator> {
  private final g.a.a_2<androidx.appcompat.app.i_2> contextProvider;

  private final g.a.a_2<CartReviewRepository> stateProvider;

  private final g.a.a_2<BookingEventLogger> trackerProvider;

  public CartReviewViewModelFactory(g.a.a_2<androidx.appcompat.app.i_2> contextProvider,
      g.a.a_2<CartReviewRepository> stateProvider,
      g.a.a_2<BookingEventLogger> trackerProvider) {
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
    this.trackerProvider = trackerProvider;
  }

  public static CartReviewViewModelFactory create(
      g.a.a_2<androidx.appcompat.app.i_2> contextProvider,
      g.a.a_2<CartReviewRepository> stateProvider,
      g.a.a_2<BookingEventLogger> trackerProvider) {
    return new CartReviewViewModelFactory(contextProvider, stateProvider, trackerProvider);
  }

  public static ActivityCartReviewNavigator provideViewModel(androidx.appcompat.app.i_2 context,
      CartReviewRepository state, BookingEventLogger tracker) {
    return new ActivityCartReviewNavigator(context, state, tracker);
  }

  @Override
  public ActivityCartReviewNavigator get() {
    // A new navigator is made on every get(). The holders are asked in the order context, state,
    // tracker.
    return provideViewModel(contextProvider.get(), stateProvider.get(), trackerProvider.get());
  }
}
