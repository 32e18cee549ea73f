/*
 * Base binding for a phone entry layout. It holds a CountryCodePicker and a TextInputEditText
 * supplied by the subclass constructor, plus a PhoneLoginViewModel field that getViewModel returns
 * unchanged.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.phone.PhoneLoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public abstract class CountryCodeInputBinding extends ViewDataBinding {
    @NonNull
    public final CountryCodePicker countryCodePicker;
    @NonNull
    public final TextInputEditText phoneInput;
    /**
     * Stays null until a subclass assigns it, for example in its setViewModel.
     */
    protected PhoneLoginViewModel mViewModel;

    protected CountryCodeInputBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, CountryCodePicker countryCodePicker, TextInputEditText phoneInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryCodePicker = countryCodePicker;
        this.phoneInput = phoneInput;
    }

    public abstract void setViewModel(PhoneLoginViewModel viewModel);

    public PhoneLoginViewModel getViewModel() {
        return mViewModel;
    }
}
