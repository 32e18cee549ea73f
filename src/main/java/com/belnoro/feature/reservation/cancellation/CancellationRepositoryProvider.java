/*
 * Produces the CancellationTracker by passing an AnalyticsUserProfile to
 * ReservationCancellationModule.createTracker. The tracker is the second input
 * CancellationControllerProvider needs to build the CancellationViewModel.
 */
package com.belnoro.feature.reservation.cancellation;

import com.belnoro.core.analytics.AnalyticsUserProfile;

public final class CancellationRepositoryProvider implements dagger.internal.Factory<CancellationTracker> {
  private final javax.inject.Provider<AnalyticsUserProfile> repositoryProvider;

  public CancellationRepositoryProvider(javax.inject.Provider<AnalyticsUserProfile> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CancellationRepositoryProvider create(
      javax.inject.Provider<AnalyticsUserProfile> repositoryProvider) {
    return new CancellationRepositoryProvider(repositoryProvider);
  }

  public static CancellationTracker newInstance(AnalyticsUserProfile repository) {
    // A null tracker from the module is turned into a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationCancellationModule.createTracker(repository));
  }

  @Override
  public CancellationTracker get() {
    // The profile provider is consulted afresh on every call.
    return newInstance(repositoryProvider.get());
  }
}
