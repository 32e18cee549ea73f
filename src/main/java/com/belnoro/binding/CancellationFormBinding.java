/*
 * Abstract binding base for a cancellation form that exposes a message text, a reason input and a
 * radio option, and holds a CancellationReason for subclasses to bind through setVm.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.reservation.cancellation.CancellationReason;

public abstract class CancellationFormBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;

    @NonNull
    public final EditText reasonInput;

    @NonNull
    public final RadioButton noOption;

    protected CancellationReason vm;

    /**
     * Parameters come in the order reasonInput, noOption, messageText, which differs from the
     * field order, so subclasses must follow the parameter order.
     */
    protected CancellationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText reasonInput, RadioButton noOption, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonInput = reasonInput;
        this.noOption = noOption;
        this.messageText = messageText;
    }

    public abstract void setVm(CancellationReason vm);
}
