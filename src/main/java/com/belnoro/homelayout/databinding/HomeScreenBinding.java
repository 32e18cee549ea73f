/*
 * Abstract binding for the home screen layout. It exposes the refresh layout, the section
 * RecyclerView and an included BaseEmailBinding as public final fields, plus a nullable
 * HomeViewModel state variable that subclasses fill through setState.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.homelayout.HomeViewModel;

/**
 * Base for fragment_home: the pull-to-refresh frame, the section list and the included screen
 * state. The state variable is the home view model.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout loadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sectionList;
    /**
     * The included layout's own binding, so its views and variables are reached through this
     * object rather than through ids on the root.
     */
    @NonNull
    public final BaseEmailBinding partialState;

    @Nullable
    protected HomeViewModel mState;

    protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout loadingView
        , androidx.recyclerview.widget.RecyclerView sectionList
        , BaseEmailBinding partialState
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.sectionList = sectionList;
        this.partialState = partialState;
    }

    public abstract void setState(@Nullable HomeViewModel state);

    /**
     * Returns mState as last stored by a subclass's setState; it is null until then.
     */
    @Nullable
    public HomeViewModel getState() {
        return mState;
    }
}
