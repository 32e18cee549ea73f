/*
 * Holds typed references to a layout's views for Android data binding, plus a slot for an
 * ErrorLoadingViewModel. The constructor hands the root and field count to ViewDataBinding, and
 * concrete subclasses implement setViewModel.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.errorloading.ErrorLoadingViewModel;

public abstract class LoadingButtonBinding extends ViewDataBinding {
    @NonNull
    public final LinearBinding loadingButton;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Stays null until a subclass's setViewModel assigns it; getViewModel only reads it.
     */
    protected ErrorLoadingViewModel mViewModel;
    protected LoadingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearBinding loadingButton
        , ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingButton = loadingButton;
        this.progressBar = progressBar;
    }
    public abstract void setViewModel(ErrorLoadingViewModel ViewModel);

    public ErrorLoadingViewModel getViewModel() {
        return mViewModel;
    }
}
