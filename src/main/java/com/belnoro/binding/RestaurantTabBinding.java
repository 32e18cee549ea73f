/*
 * Binds a service filter tab layout holding a container, an indicator view and an
 * AutoWidthTabLayout. It declares setViewModel for a ServiceFilterViewModel and offers
 * getViewModel, which returns whatever mViewModel currently holds.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.menucart.AutoWidthTabLayout;
import com.belnoro.feature.restaurant.servicefilter.ServiceFilterViewModel;

public abstract class RestaurantTabBinding extends ViewDataBinding {
    protected ServiceFilterViewModel mViewModel;

    protected RestaurantTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container,
            View indicator,
            AutoWidthTabLayout tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.indicator = indicator;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(ServiceFilterViewModel viewModel);

    public ServiceFilterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * These fields are declared below the constructor but are still final, so Java requires the
     * constructor to assign each of the three exactly once.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View indicator;
    @NonNull
    public final AutoWidthTabLayout tabLayout;
}
