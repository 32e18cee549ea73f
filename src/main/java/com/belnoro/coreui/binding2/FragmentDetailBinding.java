/*
 * Holds final references to two constraint barriers, primary and secondary buttons, and a left and
 * right icon-with-label pair, along with an EmptyLoginViewModel variable. The constructor just
 * stores the views handed to it, and view-model binding is left to a concrete subclass through the
 * abstract setViewModel.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Barrier mBarrierTop;
    @NonNull
    public final Barrier mBarrierBottom;
    @NonNull
    public final Button mButtonPrimary;
    @NonNull
    public final Button mButtonSecondary;
    @NonNull
    public final ImageView mIconLeft;
    @NonNull
    public final TextView mLabelLeft;
    @NonNull
    public final ImageView mIconRight;
    @NonNull
    public final TextView mLabelRight;
    // variables
    protected com.belnoro.coreui.emptylogin.EmptyLoginViewModel mViewModel;

    /**
     * Views arrive already resolved in this fixed parameter order, and the local field count goes
     * straight to ViewDataBinding for observable registration.
     */
    protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
         , Barrier BarrierTop, Barrier BarrierBottom, Button ButtonPrimary, Button ButtonSecondary, ImageView IconLeft, TextView LabelLeft, ImageView IconRight, TextView LabelRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBarrierTop = BarrierTop;
        this.mBarrierBottom = BarrierBottom;
        this.mButtonPrimary = ButtonPrimary;
        this.mButtonSecondary = ButtonSecondary;
        this.mIconLeft = IconLeft;
        this.mLabelLeft = LabelLeft;
        this.mIconRight = IconRight;
        this.mLabelRight = LabelRight;
    }

    public abstract void setViewModel(com.belnoro.coreui.emptylogin.EmptyLoginViewModel ViewModel);

    /**
     * Returns the stored view model, which is null until a setter writes mViewModel.
     */
    public com.belnoro.coreui.emptylogin.EmptyLoginViewModel getViewModel() {
        return mViewModel;
    }
}
