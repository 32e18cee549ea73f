/*
 * Abstract base for the welcome screen binding. It exposes the collapsing toolbar, content layout
 * and toolbar as public final views passed in by the subclass, and holds the welcome view model
 * that setWelcome stores and getWelcomeItem returns.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class WelcomeToolbarBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Toolbar toolbar;
    protected com.belnoro.coreui.feature.newsfeed.welcome.NewsFeedWelcomeViewModel welcomeItem;

    /**
     * Views are positional in the order collapsing toolbar, content layout, toolbar, which differs
     * from the field declaration order.
     */
    protected WelcomeToolbarBindingBase(Object bindingComponent, View root, int localFieldCount
            , CollapsingToolbarLayout collapsingToolbar
            , LinearLayout contentLayout
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
    /**
     * In WelcomeBinding the implementation stores the value in welcomeItem, marks it dirty and
     * schedules a rebind.
     */
    public abstract void setWelcome(@Nullable com.belnoro.coreui.feature.newsfeed.welcome.NewsFeedWelcomeViewModel welcomeItem);

    public com.belnoro.coreui.feature.newsfeed.welcome.NewsFeedWelcomeViewModel getWelcomeItem() {
        return welcomeItem;
    }
}
