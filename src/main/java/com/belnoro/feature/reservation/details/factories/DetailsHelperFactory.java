/*
 * Supplies a ReservationDetailsBinding by passing the activity from its single provider to
 * ReservationDetailsFactory.inflateBindings on every get().
 */
package com.belnoro.feature.reservation.details.factories;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.binding.ReservationDetailsBinding;

public final class DetailsHelperFactory implements dagger.internal.Factory<ReservationDetailsBinding> {
    private final javax.inject.Provider<AppCompatActivity> activityProvider;

    public DetailsHelperFactory(javax.inject.Provider<AppCompatActivity> activityProvider2) {
        this.activityProvider = activityProvider2;
    }

    @Override
    public ReservationDetailsBinding get() {
        return provideHelper(this.activityProvider.get());
    }

    public static DetailsHelperFactory create(javax.inject.Provider<AppCompatActivity> activityProvider2) {
        return new DetailsHelperFactory(activityProvider2);
    }

    /**
     * The result is the same type DetailsPresenterFactory takes as its helper input. A null from
     * inflateBindings becomes a NullPointerException via checkNotNullFromProvides.
     */
    public static ReservationDetailsBinding provideHelper(AppCompatActivity activity) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationDetailsFactory.inflateBindings(activity));
    }
}
