/*
 * Derives a String from the activity with ReservationDetailsFactory.extractReferral; String is the
 * type DetailsControllerFactory takes as its string input.
 */
package com.belnoro.feature.reservation.details.factories;

import androidx.appcompat.app.AppCompatActivity;

public final class DetailsStringFactory implements dagger.internal.Factory<String> {
    private final javax.inject.Provider<AppCompatActivity> activityProvider;

    public DetailsStringFactory(javax.inject.Provider<AppCompatActivity> activityProvider2) {
        this.activityProvider = activityProvider2;
    }

    @Override
    public String get() {
        // The activity provider is resolved again on every call, so extractReferral runs once per
        // get() and nothing is cached in this class.
        return provideString(this.activityProvider.get());
    }

    public static DetailsStringFactory create(javax.inject.Provider<AppCompatActivity> activityProvider2) {
        return new DetailsStringFactory(activityProvider2);
    }

    /**
     * Unlike the other provide methods here, the result of extractReferral is returned without
     * passing through Preconditions.checkNotNullFromProvides.
     */
    public static String provideString(AppCompatActivity activity) {
        return ReservationDetailsFactory.extractReferral(activity);
    }
}
