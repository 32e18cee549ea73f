package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper makes for layout_qrcode_states. The QR code states binding is
 * ReservationConfirmationItemBinding (same five views, same ConfirmationViewModel); this name only
 * hands the layout's root to it.
 */
public class LayoutQrcodeStatesBinding extends ReservationConfirmationItemBinding {

    public LayoutQrcodeStatesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
