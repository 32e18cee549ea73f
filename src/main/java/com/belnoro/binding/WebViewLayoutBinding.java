/*
 * Abstract binding that holds no views, only a protected web view model for a concrete subclass to
 * bind.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.statics.webview.StaticWebViewModel;

public abstract class WebViewLayoutBinding extends ViewDataBinding {

    protected StaticWebViewModel viewModel;

    /**
     * Passes construction straight to the base class; no view references are kept here.
     */
    protected WebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
