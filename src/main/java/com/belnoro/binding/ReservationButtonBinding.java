/*
 * Abstract binding base for a reservation button layout that keeps a ReservationButtonViewModel in
 * a protected field, which subclasses set through setReservationButtonViewModel.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.restaurant.reservationbutton.ReservationButtonViewModel;

public abstract class ReservationButtonBinding extends ViewDataBinding {
    protected ReservationButtonViewModel reservationButtonViewModel;
    protected ReservationButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setReservationButtonViewModel(ReservationButtonViewModel viewModel);
}
