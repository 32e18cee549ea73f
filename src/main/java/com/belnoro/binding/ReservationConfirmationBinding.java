/*
 * Binding for a confirmation layout that exposes no views by id. It holds only a QrCodeViewModel
 * slot, which a concrete subclass fills through setViewModel.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReservationConfirmationBinding extends ViewDataBinding {
    protected com.belnoro.feature.reservation.confirmation.QrCodeViewModel mConfirmationViewModel;

    protected ReservationConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(com.belnoro.feature.reservation.confirmation.QrCodeViewModel ViewModel);
}
