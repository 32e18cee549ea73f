/*
 * Abstract binding for a row of two texts that shows a cart payment detail item. The item is
 * supplied through setViewModel for a concrete subclass to bind.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.cartreview.CartRow;

public abstract class CartItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    protected CartRow.PaymentDetailItem viewModel;

    /**
     * Both texts are stored as passed; the concrete subclass decides which model values go into
     * firstText and secondText.
     */
    protected CartItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setViewModel(@Nullable CartRow.PaymentDetailItem viewModel);
}
