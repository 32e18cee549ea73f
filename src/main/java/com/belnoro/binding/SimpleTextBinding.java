/*
 * Holds a text view and a divider from an inflated layout. No model variable is declared, so
 * callers set content directly on the public views.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView textView;
    @NonNull
    public final View divider;
    protected SimpleTextBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textView
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.divider = divider;
    }
}
