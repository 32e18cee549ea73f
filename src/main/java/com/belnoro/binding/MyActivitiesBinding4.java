package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myactivities.MyActivitiesViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View holder for the activities screen. tabContainer is a nested MyActivitiesBinding, not a View.
 */
public abstract class MyActivitiesBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final FlexboxLayout filterLayout;
    @NonNull
    public final MyActivitiesBinding tabContainer;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    // variables
    protected MyActivitiesViewModel mViewModel;

    /**
     * Arguments are matched by position, and only their types keep them apart.
     */
    protected MyActivitiesBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout filterLayout
        , MyActivitiesBinding tabContainer
        , TabLayout tabs
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLayout = filterLayout;
        this.tabContainer = tabContainer;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MyActivitiesViewModel viewModel);

}
