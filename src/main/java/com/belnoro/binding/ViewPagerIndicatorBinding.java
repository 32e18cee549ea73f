/*
 * Abstract data-binding base exposing a PageIndicatorView and an
 * AutoScrollAndHeightWrappingViewPager as public final fields, plus a protected
 * CategoriesViewModel reference for subclasses.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.AutoScrollAndHeightWrappingViewPager;
import com.belnoro.feature.categories.CategoriesViewModel;
import com.rd.PageIndicatorView;

public abstract class ViewPagerIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final PageIndicatorView pageIndicator;
    @NonNull
    public final AutoScrollAndHeightWrappingViewPager viewPager;
    protected CategoriesViewModel model;

    /**
     * Stores both views as given; unlike the other abstract bases shown, no abstract model setter
     * is declared here.
     */
    protected ViewPagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, PageIndicatorView pageIndicator, AutoScrollAndHeightWrappingViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }
}
