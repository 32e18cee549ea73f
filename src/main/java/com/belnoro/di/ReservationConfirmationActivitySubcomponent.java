/*
 * Injector for ReservationConfirmationActivity: Builder's inherited create(activity) returns an
 * AndroidInjector whose inject(activity) fills that activity's injected members.
 */
package com.belnoro.di;

import com.belnoro.feature.reservation.confirmation.ReservationConfirmationActivity;

import dagger.android.AndroidInjector;

public interface ReservationConfirmationActivitySubcomponent
        extends AndroidInjector<ReservationConfirmationActivity> {

    interface Builder extends AndroidInjector.Factory<ReservationConfirmationActivity> {
    }
}
