/*
 * Exposes the views of a menu and cart screen and declares setViewModel for a MenuCartViewModel.
 * The views include a tab layout, a ViewPager, restaurant name and address texts, an item count
 * card and an included screen-state binding. The constructor hands the component, root and
 * observable-slot count to ViewDataBinding, then stores each view that an implementing subclass
 * passes in.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.menucart.FitTabLayout;
import com.belnoro.feature.menucart.MenuCartViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class MenuCartBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FitTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView restaurantNameText;
    @NonNull
    public final TextView restaurantAddressText;
    @NonNull
    public final TextView itemCountText;
    /**
     * Unlike the other fields, this holds the binding of an included layout rather than a View, so
     * its views are reached through it.
     */
    @NonNull
    public final BaseEmailBinding partialState;
    @NonNull
    public final MaterialCardView itemCountCard;
    @NonNull
    public final Toolbar toolbar;
    // variables
    protected MenuCartViewModel mViewModel;

    /**
     * The three TextView arguments are matched only by position, so swapping two still compiles
     * but shows text in the wrong view.
     */
    protected MenuCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , FitTabLayout tabLayout
        , ViewPager viewPager
        , TextView restaurantNameText
        , TextView restaurantAddressText
        , TextView itemCountText
        , BaseEmailBinding partialState
        , MaterialCardView itemCountCard
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.restaurantNameText = restaurantNameText;
        this.restaurantAddressText = restaurantAddressText;
        this.itemCountText = itemCountText;
        this.partialState = partialState;
        this.itemCountCard = itemCountCard;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MenuCartViewModel viewModel);

}
