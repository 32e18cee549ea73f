/*
 * Exposes a layout's RecyclerView and two nested bindings as final fields on top of
 * ViewDataBinding, plus a NewsFeedViewModel slot. The view references are fixed once at
 * construction. The model is supplied later through the abstract setViewModel, which each concrete
 * subclass implements.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.feed.NewsFeedViewModel;

public abstract class OptionListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final BaseEmailBinding partialScreen;
    @NonNull
    public final ToolbarBaseBinding footerView;
    protected NewsFeedViewModel mViewModel;
    protected OptionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView optionList
        , BaseEmailBinding partialScreen
        , ToolbarBaseBinding footerView
        ) {
        // Java requires the superclass call first, so the three view references are stored only
        // after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.optionList = optionList;
        this.partialScreen = partialScreen;
        this.footerView = footerView;
    }
    public abstract void setViewModel(NewsFeedViewModel ViewModel);

    public NewsFeedViewModel getViewModel() {
        return mViewModel;
    }
}
