/*
 * Writes injected objects straight into ReservationDetailsActivity fields: setNavigator stores a
 * ReservationDetailsBinder in binder, and setPresenter stores a PhoneLoginBinder in phoneBinder.
 */
package com.belnoro.feature.reservation.details;

import com.belnoro.coreui.phone.PhoneLoginBinder;

public final class DetailsActivityInjector {

    public static void setNavigator(ReservationDetailsActivity instance, ReservationDetailsBinder navigator) {
        instance.binder = navigator;
    }

    public static void setPresenter(ReservationDetailsActivity instance, PhoneLoginBinder presenter) {
        instance.phoneBinder = presenter;
    }
}
