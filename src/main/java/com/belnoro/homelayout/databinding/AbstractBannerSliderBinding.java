/*
 * Base binding for a layout with a page indicator, a frame container and an auto-scrolling view
 * pager. The constructor keeps the three views, already located by the subclass, in public final
 * fields. Three abstract setters let a subclass store the banner section and the auto-scroll and
 * indicator choices in the protected fields.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.homelayout.banners.BannerSection;

public abstract class AbstractBannerSliderBinding extends ViewDataBinding {
    @NonNull
    public final com.rd.PageIndicatorView indicator;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final com.belnoro.coreui.common.customview.AutoScrollAndHeightWrappingViewPager pager;
    protected BannerSection mBannerData;
    /**
     * These flags are boxed Booleans, so null is a value distinct from false until their setters
     * run.
     */
    protected Boolean mAutoScroll;
    protected Boolean mShowIndicator;
    protected AbstractBannerSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rd.PageIndicatorView indicator
        , FrameLayout container
        , com.belnoro.coreui.common.customview.AutoScrollAndHeightWrappingViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.container = container;
        this.pager = pager;
    }
    public abstract void setBannerData(com.belnoro.homelayout.banners.BannerSection BannerData);
    public abstract void setAutoScroll(java.lang.Boolean AutoScroll);
    public abstract void setShowIndicator(java.lang.Boolean ShowIndicator);
}
