/*
 * Derives the HomeLayoutProductTypes.Reservations value from the FragmentActivity through
 * HomeLayoutProviders.getReservations, asking the activity provider on each get().
 */
package com.belnoro.feature.home.factory;

import com.belnoro.core.HomeLayoutProductTypes;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReservationsProductTypesFactory implements Factory<HomeLayoutProductTypes.Reservations> {
  private final Provider<androidx.fragment.app.FragmentActivity> activityProvider;

  public ReservationsProductTypesFactory(Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ReservationsProductTypesFactory create(Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
    return new ReservationsProductTypesFactory(activityProvider);
  }

  public static HomeLayoutProductTypes.Reservations provideInstance(androidx.fragment.app.FragmentActivity activity) {
    // This calls getReservations rather than the getProductType used by
    // HomeLayoutProductTypesFactory, and returns the nested Reservations type; a null result
    // throws NullPointerException in checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HomeLayoutProviders.getReservations(activity));
  }

  @Override
  public HomeLayoutProductTypes.Reservations get() {
    return provideInstance(activityProvider.get());
  }
}
