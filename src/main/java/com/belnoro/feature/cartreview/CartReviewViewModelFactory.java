/*
 * Supplies a new ActivityCartReviewNavigator on each get(), built by its constructor from the
 * AppCompatActivity, the CartReviewRepository and a BookingEventLogger. get() resolves the three
 * providers in that order and passes them to the static provideViewModel, which applies no null
 * check because a constructor result cannot be null.
 */
package com.belnoro.feature.cartreview;

import com.belnoro.core.analytics2.BookingEventLogger;

public final class CartReviewViewModelFactory implements dagger.internal.Factory<ActivityCartReviewNavigator> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider;

  /**
   * Supplies the CartReviewRepository passed as the navigator's second argument.
   */
  private final javax.inject.Provider<CartReviewRepository> stateProvider;

  /**
   * Supplies the BookingEventLogger passed third to the navigator constructor.
   */
  private final javax.inject.Provider<BookingEventLogger> trackerProvider;

  public CartReviewViewModelFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider,
      javax.inject.Provider<CartReviewRepository> stateProvider,
      javax.inject.Provider<BookingEventLogger> trackerProvider) {
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
    this.trackerProvider = trackerProvider;
  }

  public static CartReviewViewModelFactory create(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider,
      javax.inject.Provider<CartReviewRepository> stateProvider,
      javax.inject.Provider<BookingEventLogger> trackerProvider) {
    return new CartReviewViewModelFactory(contextProvider, stateProvider, trackerProvider);
  }

  public static ActivityCartReviewNavigator provideViewModel(androidx.appcompat.app.AppCompatActivity context,
      CartReviewRepository state, BookingEventLogger tracker) {
    return new ActivityCartReviewNavigator(context, state, tracker);
  }

  @Override
  public ActivityCartReviewNavigator get() {
    return provideViewModel(contextProvider.get(), stateProvider.get(), trackerProvider.get());
  }
}
