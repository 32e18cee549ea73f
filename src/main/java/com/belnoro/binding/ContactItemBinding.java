/*
 * Abstract binding for a row with a label, a divider and a value text. Its bound model is an
 * order's payment detail total footer, set through setViewModel.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myorder.MyOrderItem;

public abstract class ContactItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView value;

    /**
     * Footer model for the row; it starts null.
     */
    protected MyOrderItem.PaymentDetailTotalFooter viewModel;

    /**
     * divider is typed as a plain View, so any kind of view from the layout fits that slot.
     */
    protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView label, View divider, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.divider = divider;
        this.value = value;
    }

    public abstract void setViewModel(@Nullable MyOrderItem.PaymentDetailTotalFooter viewModel);
}
