package com.belnoro.di;

import com.belnoro.feature.reservation.details.ReservationDetailsActivity;

import e.b.b_2;

/**
 * Ties the parent interface to ReservationDetailsActivity and adds nothing more.
 */
public interface ReservationDetailsActivitySubcomponent
        extends b_2<ReservationDetailsActivity> {

    interface Builder extends b_2.a_2<ReservationDetailsActivity> {
    }
}
