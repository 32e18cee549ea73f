/*
 * Offers a static route to a CleverTapProfileUpdater: provideEventTracker passes an
 * AnalyticsUserProfile to AnalyticsModule.provideClevertapFeature and turns a null result into a
 * NullPointerException.
 */
package com.belnoro.core.di;

import com.belnoro.core.auth.facebook.CleverTapProfileUpdater;
import com.belnoro.core.analytics.AnalyticsUserProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventTrackerFactory2 implements Factory<CleverTapProfileUpdater> {
   public static CleverTapProfileUpdater provideEventTracker(AnalyticsModule module, AnalyticsUserProfile user) {
      return Preconditions.checkNotNullFromProvides(module.provideClevertapFeature(user));
   }

   @Override
   public CleverTapProfileUpdater get() {
      return null;
   }
}
