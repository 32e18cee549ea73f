/*
 * Builds a ReservationAnalyticsTracker for the reservation details screen by resolving six
 * providers and passing their values to ReservationDetailsFactory.createTracker. The constructor
 * or the static create stores the providers. Each get() then resolves them and delegates to the
 * static provideTracker, which rejects a null result.
 */
package com.belnoro.feature.reservation.details.factories;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.core.analytics.AnalyticsTracker;
import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.service.user.UserTracker;
import com.belnoro.feature.reservation.details.ReservationAnalyticsTracker;

public final class DetailsControllerFactory implements dagger.internal.Factory<ReservationAnalyticsTracker> {
    private final javax.inject.Provider<AnalyticsUserProfile> analyticsServiceProvider;
    private final javax.inject.Provider<AnalyticsTracker2> optionsProvider;
    private final javax.inject.Provider<AnalyticsEventSink> resourceProvider;
    private final javax.inject.Provider<String> stringProvider;
    private final javax.inject.Provider<AnalyticsTracker> trackerProvider;
    private final javax.inject.Provider<UserTracker> userProvider;

    /**
     * Parameters arrive in the order profile, AnalyticsTracker2, String, AnalyticsTracker, event
     * sink, UserTracker, which differs from the field order. Because every Provider has a distinct
     * type argument, a swapped argument fails to compile rather than ending up in the wrong field.
     */
    public DetailsControllerFactory(javax.inject.Provider<AnalyticsUserProfile> analyticsServiceProvider2, javax.inject.Provider<AnalyticsTracker2> optionsProvider2, javax.inject.Provider<String> stringProvider2, javax.inject.Provider<AnalyticsTracker> trackerProvider2, javax.inject.Provider<AnalyticsEventSink> resourceProvider2, javax.inject.Provider<UserTracker> userProvider2) {
        this.analyticsServiceProvider = analyticsServiceProvider2;
        this.optionsProvider = optionsProvider2;
        this.stringProvider = stringProvider2;
        this.trackerProvider = trackerProvider2;
        this.resourceProvider = resourceProvider2;
        this.userProvider = userProvider2;
    }

    @Override
    public ReservationAnalyticsTracker get() {
        // Every call resolves all six providers again, in parameter order, so any scoping or
        // caching of the inputs is left to the providers themselves.
        return provideTracker(this.analyticsServiceProvider.get(), this.optionsProvider.get(), this.stringProvider.get(), this.trackerProvider.get(), this.resourceProvider.get(), this.userProvider.get());
    }

    public static DetailsControllerFactory create(javax.inject.Provider<AnalyticsUserProfile> analyticsServiceProvider2, javax.inject.Provider<AnalyticsTracker2> optionsProvider2, javax.inject.Provider<String> stringProvider2, javax.inject.Provider<AnalyticsTracker> trackerProvider2, javax.inject.Provider<AnalyticsEventSink> resourceProvider2, javax.inject.Provider<UserTracker> userProvider2) {
        return new DetailsControllerFactory(analyticsServiceProvider2, optionsProvider2, stringProvider2, trackerProvider2, resourceProvider2, userProvider2);
    }

    /**
     * Static, so a caller already holding the six values can skip the providers. If createTracker
     * returns null, checkNotNullFromProvides throws a NullPointerException instead of returning
     * it.
     */
    public static ReservationAnalyticsTracker provideTracker(AnalyticsUserProfile analyticsService, AnalyticsTracker2 options, String string, AnalyticsTracker tracker, AnalyticsEventSink resource, UserTracker user) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationDetailsFactory.createTracker(analyticsService, options, string, tracker, resource, user));
    }
}
