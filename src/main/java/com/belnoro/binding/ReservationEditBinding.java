/*
 * Abstract data-binding base for a reservation edit screen. It exposes a divider, a toolbar and
 * five included row bindings as public final fields, plus a protected EditReservationViewModel2
 * reference that is set through the abstract setModel.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.reservation.edit.EditReservationViewModel2;

public abstract class ReservationEditBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final RestaurantCarouselBinding dateRow;
    @NonNull
    public final RestaurantRatingBinding timeRow;
    @NonNull
    public final BaseEmailBinding guestRow;
    @NonNull
    public final RestaurantInfoBinding2 noteRow;
    @NonNull
    public final RestaurantListBinding2 policyRow;
    @NonNull
    public final Toolbar toolbar;
    protected EditReservationViewModel2 model;

    protected ReservationEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View divider, RestaurantCarouselBinding dateRow,
                                     RestaurantRatingBinding timeRow, BaseEmailBinding guestRow,
                                     RestaurantInfoBinding2 noteRow, RestaurantListBinding2 policyRow,
                                     Toolbar toolbar) {
        // Stores the views and row bindings exactly as passed. Callers must supply non-null values
        // to honour the @NonNull field annotations, since nothing is checked here.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.dateRow = dateRow;
        this.timeRow = timeRow;
        this.guestRow = guestRow;
        this.noteRow = noteRow;
        this.policyRow = policyRow;
        this.toolbar = toolbar;
    }

    public abstract void setModel(EditReservationViewModel2 model);
}
