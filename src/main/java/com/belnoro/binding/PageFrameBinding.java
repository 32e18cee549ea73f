/*
 * Abstract holder for a page whose view model is a MapViewModel. It exposes a ConstraintLayout
 * root, a FrameLayout and three binding objects of included layouts, all public final and assigned
 * once in the constructor. setViewModel is abstract, which leaves the binding work and the
 * protected viewModel field to subclasses.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.map.MapViewModel;

public abstract class PageFrameBinding extends ViewDataBinding {

    protected PageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , BaseEmailBinding screenState
        , MapPagerBinding toolbarBinding
        , FrameLayout frame
        , FeatureToolbarBinding progress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.screenState = screenState;
        this.toolbarBinding = toolbarBinding;
        this.frame = frame;
        this.progress = progress;
    }
    public abstract void setViewModel(MapViewModel viewModel);


    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final BaseEmailBinding screenState;
    /**
     * toolbarBinding and progress are binding objects of included layouts, typed MapPagerBinding
     * and FeatureToolbarBinding, not Views.
     */
    @NonNull
    public final MapPagerBinding toolbarBinding;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final FeatureToolbarBinding progress;
    protected MapViewModel viewModel;
}
