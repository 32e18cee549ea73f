/*
 * Binds a ReservationCode model to a pair of text views, a label and the code itself. The views
 * are fixed at construction, and a subclass supplies setViewModel to store and apply the model.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myorder.MyOrderItem.ReservationCode;

public abstract class MyOrderBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView codeText;
    // variables
    protected ReservationCode viewModel;
    protected MyOrderBinding3(Object bindingComponent, View root, int localFieldCount
        , TextView labelText
        , TextView codeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.codeText = codeText;
    }
    /**
     * No getter is declared, so callers cannot read the model back through this type.
     */
    public abstract void setViewModel(@Nullable ReservationCode viewModel);

}
