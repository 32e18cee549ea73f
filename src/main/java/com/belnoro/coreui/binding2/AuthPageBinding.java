package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnoro.coreui.feature.auth.page.AuthPageViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the four views with ids for the auth page; setViewModel is left to the concrete subclass.
 */
public abstract class AuthPageBinding extends ViewDataBinding {

    protected AuthPageViewModel viewModel;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager viewPager;

    /**
     * localFieldCount goes to ViewDataBinding and sizes the table of observed fields for
     * subclasses.
     */
    protected AuthPageBinding(Object bindingComponent, View rootView, int localFieldCount,
            ImageView headerImage, CollapsingToolbarLayout collapsingToolbar, TabLayout tabs,
            ViewPager viewPager) {

        super(bindingComponent, rootView, localFieldCount);

        this.headerImage = headerImage;

        this.collapsingToolbar = collapsingToolbar;

        this.tabs = tabs;

        this.viewPager = viewPager;

    }

    public abstract void setViewModel(AuthPageViewModel viewModel);


    public AuthPageViewModel getViewModel() {
        return viewModel;
    }
}
