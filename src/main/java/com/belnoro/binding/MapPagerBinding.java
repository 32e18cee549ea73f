/*
 * Abstract binding base for a map screen with a container FrameLayout, a ViewPager and an included
 * PartialMapLoadingBinding, and a MapViewModel set through setViewModel.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnoro.feature.map.MapViewModel;
import com.belnoro.map.delegate.databinding.PartialMapLoadingBinding;

public abstract class MapPagerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    /**
     * This is a nested binding rather than a view, so the loading layout's views are reached
     * through it.
     */
    @NonNull
    public final PartialMapLoadingBinding mapDelegate;

    @NonNull
    public final ViewPager pager;

    protected MapViewModel viewModel;

    protected MapPagerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout container, PartialMapLoadingBinding mapDelegate, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.mapDelegate = mapDelegate;
        this.pager = pager;
    }

    public abstract void setViewModel(MapViewModel viewModel);
}
