/*
 * Assigns five binders straight into EditReservationActivity fields. Each setter's parameter name
 * differs from its target: coordinator goes to editReservationBinder, presenter to filterBinder,
 * navigator to galleryBinder, router to infoBinder, and errorHandler to loadingBinder. Trace by
 * field, not by setter name.
 */
package com.belnoro.feature.reservation.edit;

import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.feature.reservation.edit.gallery.ConfirmBinder;
import com.belnoro.feature.reservation.edit.reservation.ReservationEditBinder;
import com.belnoro.feature.reservation.edit.info.NotifyBinder;

public final class EditActivityInjector {

    public static void setCoordinator(EditReservationActivity instance, EditReservationBinder coordinator) {
        instance.editReservationBinder = coordinator;
    }

    public static void setPresenter(EditReservationActivity instance, ReservationEditBinder presenter) {
        instance.filterBinder = presenter;
    }

    public static void setNavigator(EditReservationActivity instance, ConfirmBinder navigator) {
        instance.galleryBinder = navigator;
    }

    public static void setRouter(EditReservationActivity instance, NotifyBinder router) {
        instance.infoBinder = router;
    }

    /**
     * Takes the ScreenBinder<EditReservationItem> type that EditErrorHandlerFactory produces.
     */
    public static void setErrorHandler(EditReservationActivity instance, ScreenBinder<EditReservationItem> errorHandler) {
        instance.loadingBinder = errorHandler;
    }
}
