package com.belnoro.di;

import com.belnoro.feature.reservation.confirmation.ReservationConfirmationActivity;

import e.b.b_2;

/**
 * Subcomponent type for ReservationConfirmationActivity, adding no members.
 */
public interface ReservationConfirmationActivitySubcomponent
        extends b_2<ReservationConfirmationActivity> {

    interface Builder extends b_2.a_2<ReservationConfirmationActivity> {
    }
}
