/*
 * Abstract binding for the partial_map_loading layout that holds the MapStateViewModel bound to
 * it. Concrete subclasses implement setViewModel, which is where the view model reaches this
 * field.
 */
package com.belnoro.map.delegate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.map.delegate.di.MapStateViewModel;

public abstract class PartialMapLoadingBinding extends ViewDataBinding {

    // bindable
    protected MapStateViewModel viewModel;

    protected PartialMapLoadingBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // _localFieldCount is passed straight to ViewDataBinding, which uses it to track observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(MapStateViewModel vm);
}
