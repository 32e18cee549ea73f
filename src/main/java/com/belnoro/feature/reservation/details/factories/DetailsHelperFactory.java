package com.belnoro.feature.reservation.details.factories;

import androidx.appcompat.app.i_2;

import com.belnoro.binding.ReservationDetailsBinding;

/**
 * Produces the details screen binding from the activity. Every get() reads the activity provider
 * again and calls provideHelper, and no instance is kept here.
 */
public final class DetailsHelperFactory implements e.c.d_2<ReservationDetailsBinding> {
    private final javax.inject.Provider<i_2> activityProvider;

    public DetailsHelperFactory(javax.inject.Provider<i_2> activityProvider2) {
        this.activityProvider = activityProvider2;
    }

    @Override
    public ReservationDetailsBinding get() {
        return provideHelper(this.activityProvider.get());
    }

    public static DetailsHelperFactory create(javax.inject.Provider<i_2> activityProvider2) {
        return new DetailsHelperFactory(activityProvider2);
    }

    public static ReservationDetailsBinding provideHelper(i_2 activity) {
        return e.c.g_2.f(ReservationDetailsFactory.inflateBindings(activity));
    }
}
