/*
 * Base binding for a layout with four plain views. The constructor passes the binding component,
 * root and observed-field count to ViewDataBinding, then keeps the four views as public final
 * fields.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardGridBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View firstView;
    @NonNull
    public final android.view.View secondView;
    @NonNull
    public final android.view.View thirdView;
    @NonNull
    public final android.view.View fourthView;
    /**
     * The subclass decides which located view goes into each of the four slots.
     */
    protected AbstractCardGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View firstView
        , android.view.View secondView
        , android.view.View thirdView
        , android.view.View fourthView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }
}
