/*
 * Gives typed access to a layout holding a Pinview and two nested bindings, keypadView and
 * errorView, with an OtpViewModel slot on ViewDataBinding.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.feature.otp.OtpViewModel;
import com.goodiebag.pinview.Pinview;

public abstract class OtpBinding extends ViewDataBinding {
    @NonNull
    public final BaseEmailBinding keypadView;
    @NonNull
    public final Pinview pinView;
    @NonNull
    public final ToolbarBinding errorView;
    protected OtpViewModel mViewModel;
    protected OtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseEmailBinding keypadView
        , Pinview pinView
        , ToolbarBinding errorView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keypadView = keypadView;
        this.pinView = pinView;
        this.errorView = errorView;
    }
    /**
     * Abstract, so each concrete binding decides how the model is stored in mViewModel and applied
     * to the views. getViewModel returns that stored value, or null before any call.
     */
    public abstract void setViewModel(OtpViewModel ViewModel);

    public OtpViewModel getViewModel() {
        return mViewModel;
    }
}
