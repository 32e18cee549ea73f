/*
 * Abstract data binding base that holds a ContactUsViewModel. Subclasses implement setViewModel,
 * and getViewModel returns the protected viewModel field, which stays null until something assigns
 * it.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    protected com.belnoro.coreui.contactus.dialog.ContactUsViewModel viewModel;

    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(com.belnoro.coreui.contactus.dialog.ContactUsViewModel ViewModel);

    public com.belnoro.coreui.contactus.dialog.ContactUsViewModel getViewModel() {
        return viewModel;
    }
}
