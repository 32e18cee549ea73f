/*
 * Injector for ReservationDetailsActivity: Builder's inherited create(activity) gives an
 * AndroidInjector that fills the activity through inject(activity).
 */
package com.belnoro.di;

import com.belnoro.feature.reservation.details.ReservationDetailsActivity;

import dagger.android.AndroidInjector;

public interface ReservationDetailsActivitySubcomponent
        extends AndroidInjector<ReservationDetailsActivity> {

    interface Builder extends AndroidInjector.Factory<ReservationDetailsActivity> {
    }
}
