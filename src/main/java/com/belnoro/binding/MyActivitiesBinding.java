package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnoro.feature.myactivities.MyActivitiesViewModel;

/**
 * Base for the MyActivities layout binding. It holds the container and viewPager views, and subclasses
 * bind the view model through setViewModel.
 */
public abstract class MyActivitiesBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ViewPager viewPager;

    protected MyActivitiesViewModel viewModel;

    protected MyActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;

        this.viewPager = viewPager;

    }

    public abstract void setViewModel(MyActivitiesViewModel viewModel);
}
