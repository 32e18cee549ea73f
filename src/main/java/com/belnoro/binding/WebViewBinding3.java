/*
 * Holds a toolbar and a WebView together with a StaticWebViewModel. A subclass implements
 * setViewModel to store the model and apply it to those views.
 */
package com.belnoro.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.statics.webview.StaticWebViewModel;

public abstract class WebViewBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;
    // variables
    protected StaticWebViewModel viewModel;
    protected WebViewBinding3(Object bindingComponent, View root, int localFieldCount
        , Toolbar toolbar
        , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
    /**
     * Only a setter is declared; the stored model is reachable only from subclasses.
     */
    public abstract void setViewModel(@Nullable StaticWebViewModel viewModel);

}
