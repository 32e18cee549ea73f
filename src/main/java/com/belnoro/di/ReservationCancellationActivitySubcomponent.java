package com.belnoro.di;

import com.belnoro.feature.reservation.cancellation.ReservationCancellationActivity;

import e.b.b_2;

/**
 * Binds the parent interface to ReservationCancellationActivity, with no added members.
 */
public interface ReservationCancellationActivitySubcomponent
        extends b_2<ReservationCancellationActivity> {

    interface Builder extends b_2.a_2<ReservationCancellationActivity> {
    }
}
