/*
 * Abstract holder that exposes two binding objects of included layouts, screenState and
 * toolbarBinding, as public final fields set in the constructor. setViewModel is abstract and
 * takes a MapViewModel, the same type PageFrameBinding uses.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.map.MapViewModel;

public abstract class PartialContentBinding extends ViewDataBinding {

    protected PartialContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseEmailBinding screenState
        , MapPagerBinding toolbarBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.screenState = screenState;
        this.toolbarBinding = toolbarBinding;
    }
    public abstract void setViewModel(MapViewModel viewModel);


    @NonNull
    public final BaseEmailBinding screenState;
    @NonNull
    public final MapPagerBinding toolbarBinding;
    protected MapViewModel viewModel;
}
