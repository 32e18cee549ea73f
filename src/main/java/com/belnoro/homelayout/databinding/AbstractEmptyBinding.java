/*
 * Base binding for a layout with no bound views and no variables; it only forwards the constructor
 * arguments to ViewDataBinding.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyBinding extends ViewDataBinding {
    protected AbstractEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
