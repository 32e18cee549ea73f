/*
 * Abstract data-binding base for an order screen: holds a protected MyOrderViewModel reference and
 * leaves setModel to concrete subclasses.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myorder.MyOrderViewModel;

public abstract class MyOrderBinding extends ViewDataBinding {
    protected MyOrderViewModel model;

    protected MyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(MyOrderViewModel model);
}
