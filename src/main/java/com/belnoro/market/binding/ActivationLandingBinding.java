/*
 * Declares the view references and view-model slot for bindings of the deal-activation landing
 * layout. A concrete subclass fills the final fields through the protected constructor and
 * implements setViewModel. toolbar and screenState are bindings of included layouts rather than
 * plain views, so their widgets are reached through them.
 */
package com.belnoro.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.coreui.binding2.ToolbarBinding;
import com.belnoro.market.feature.dealactivation.landing.LandingViewModel;

public abstract class ActivationLandingBinding extends ViewDataBinding {

    @NonNull
    public final BaseEmailBinding toolbar;

    @NonNull
    public final View stateView;

    @NonNull
    public final ToolbarBinding screenState;

    /**
     * Null until setViewModel is called; getViewModel returns whatever was last stored.
     */
    protected LandingViewModel viewModel;

    public LandingViewModel getViewModel() {
      return viewModel;
    }

    protected ActivationLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
           BaseEmailBinding toolbar,
           View stateView,
           ToolbarBinding screenState
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.stateView = stateView;
        this.screenState = screenState;
    }

    public abstract void setViewModel(LandingViewModel viewModel);
}
