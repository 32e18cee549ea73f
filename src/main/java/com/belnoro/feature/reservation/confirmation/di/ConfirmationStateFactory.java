/*
 * Wraps an AnalyticsTracker2 into the ConfirmationAnalytics that ConfirmationModelFactory takes as
 * its third input. The tracker is resolved on each get() and passed to provideAnalytics.
 */
package com.belnoro.feature.reservation.confirmation.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.feature.reservation.confirmation.ConfirmationAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationStateFactory implements Factory<ConfirmationAnalytics> {
  private final Provider<AnalyticsTracker2> provider;

  public ConfirmationStateFactory(Provider<AnalyticsTracker2> provider) {
    this.provider = provider;
  }

  public static ConfirmationStateFactory create(Provider<AnalyticsTracker2> provider) {
    return new ConfirmationStateFactory(provider);
  }

  public static ConfirmationAnalytics provideConfirmationState(AnalyticsTracker2 provider) {
    // provideAnalytics is reached through ConfirmationProviders.Companion, not as a static member
    // like the other provider methods. A null result throws NullPointerException.
    return checkNotNullFromProvides(ConfirmationProviders.Companion.provideAnalytics(provider));
  }

  @Override
  public ConfirmationAnalytics get() {
    return provideConfirmationState(provider.get());
  }
}
