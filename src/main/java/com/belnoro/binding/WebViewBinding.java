/*
 * Wraps a single LollipopFixedWebView and keeps an AboutViewModel slot that a concrete subclass
 * fills through setViewModel.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    protected com.belnoro.feature.restaurant.about2.AboutViewModel mWebViewModel;
    @NonNull
    public final com.belnoro.coreui.di.LollipopFixedWebView webView;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belnoro.coreui.di.LollipopFixedWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    /**
     * Abstract here; the subclass decides how the model reaches the web view.
     */
    public abstract void setViewModel(com.belnoro.feature.restaurant.about2.AboutViewModel ViewModel);
}
