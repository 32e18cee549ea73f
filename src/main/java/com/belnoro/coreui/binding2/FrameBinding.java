/*
 * Abstract binding holding one FrameLayout, exposed publicly as frameRoot, and a
 * DeeplinkValidationViewModel. Subclasses implement setViewModel, and getViewModel returns the
 * protected field, which is null until assigned.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameRoot;

    protected com.belnoro.coreui.feature.deeplinks.DeeplinkValidationViewModel viewModel;

    protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
    }
    public abstract void setViewModel(com.belnoro.coreui.feature.deeplinks.DeeplinkValidationViewModel ViewModel);

    public com.belnoro.coreui.feature.deeplinks.DeeplinkValidationViewModel getViewModel() {
        return viewModel;
    }
}
