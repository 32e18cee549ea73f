/*
 * Abstract data-binding base for the deal PIN entry screen, holding eleven view references and a
 * DealPinViewModel. PinEntryBindingImpl supplies the views from its mapped bindings array and
 * implements setViewModel, which stores the view model, marks it dirty and requests a rebind.
 * getViewModel returns whatever was last stored, or null before the first call.
 */
package com.belnoro.market.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PinEntryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.goodiebag.pinview.Pinview pinView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView resendButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView helpText;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView errorText;
    /**
     * Protected so the implementing subclass can assign it in setViewModel and read it from its
     * pin listener at change time.
     */
    protected com.belnoro.market.feature.dealcode.pin.DealPinViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers.
     * PinEntryBindingImpl passes 3, and its onFieldChange switch expects exactly the slot indices
     * 0 to 2.
     */
    protected PinEntryBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.Barrier barrier
            , android.widget.ImageView imageView
            , com.goodiebag.pinview.Pinview pinView
            , android.widget.ProgressBar progressBar
            , android.widget.FrameLayout frameLayout
            , android.widget.TextView resendButton
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , android.widget.TextView helpText
            , android.widget.TextView cancelButton
            , android.widget.TextView errorText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.imageView = imageView;
        this.pinView = pinView;
        this.progressBar = progressBar;
        this.frameLayout = frameLayout;
        this.resendButton = resendButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.helpText = helpText;
        this.cancelButton = cancelButton;
        this.errorText = errorText;
    }

    public abstract void setViewModel(com.belnoro.market.feature.dealcode.pin.DealPinViewModel viewModel);

  public com.belnoro.market.feature.dealcode.pin.DealPinViewModel getViewModel() {
    return viewModel;
  }
}
