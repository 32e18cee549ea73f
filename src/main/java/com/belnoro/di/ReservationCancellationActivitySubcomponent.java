/*
 * Injector for ReservationCancellationActivity: Builder's inherited create(activity) returns an
 * AndroidInjector whose inject(activity) fills that activity's injected members.
 */
package com.belnoro.di;

import com.belnoro.feature.reservation.cancellation.ReservationCancellationActivity;

import dagger.android.AndroidInjector;

public interface ReservationCancellationActivitySubcomponent
        extends AndroidInjector<ReservationCancellationActivity> {

    interface Builder extends AndroidInjector.Factory<ReservationCancellationActivity> {
    }
}
