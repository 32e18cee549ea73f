/*
 * Binds one delivery step row, exposing its title, description and divider views and taking an
 * OrderStep as its model. Callers create it with inflate, which inflates item_delivery_step
 * through ViewDataBinding and casts the result to this type.
 */
package com.belnoro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.feature.pendingorder.OrderStep;

public abstract class DeliveryStepItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View divider;
    // variables
    protected OrderStep mViewModel;

    protected DeliveryStepItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView descriptionText
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }

    public abstract void setViewModel(OrderStep viewModel);

    @NonNull
    public static DeliveryStepItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default binding component from DataBindingUtil, so callers need
        // not supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeliveryStepItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast holds only because item_delivery_step is the layout mapped to this binding.
        // attachToParent follows LayoutInflater and adds the root to parent when true.
        return (DeliveryStepItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_step, parent, attachToParent, bindingComponent);
    }
}
