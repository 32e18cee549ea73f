package com.belnoro.feature.reservation.details.factories;

import androidx.appcompat.app.i_2;

public final class DetailsStringFactory implements e.c.d_2<String> {
    private final javax.inject.Provider<i_2> activityProvider;

    public DetailsStringFactory(javax.inject.Provider<i_2> activityProvider2) {
        this.activityProvider = activityProvider2;
    }

    @Override
    public String get() {
        return provideString(this.activityProvider.get());
    }

    public static DetailsStringFactory create(javax.inject.Provider<i_2> activityProvider2) {
        return new DetailsStringFactory(activityProvider2);
    }

    /**
     * Unlike the other provide methods here, the result of extractReferral is returned without
     * passing through e.c.g_2.f.
     */
    public static String provideString(i_2 activity) {
        return ReservationDetailsFactory.extractReferral(activity);
    }
}
