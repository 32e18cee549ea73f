/*
 * Abstract holder for a restaurant detail layout. It exposes the layout's views and the binding
 * objects of its included sections as public final fields, each assigned once in the constructor
 * from the argument of the same name. Callers reach the app bar, collapsing toolbar, pager, tabs
 * and floating button directly. They reach the carousel, rating, info, reservation button, list,
 * tab and status sections through those sections' own binding objects. setViewModel is abstract,
 * and the protected viewModel field is open to subclasses.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.coreui.common.customview.ScrolledViewPager;
import com.belnoro.feature.restaurant.detail2.RestaurantDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class RestaurantDetailBinding extends ViewDataBinding {

    protected RestaurantDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CollapsingToolbarLayout collapsingToolbar
        , CoordinatorLayout coordinator
        , FloatingActionButton fab
        , RestaurantCarouselBinding carouselBinding
        , View spacerView
        , RestaurantRatingBinding ratingBinding
        , BaseEmailBinding baseEmailBinding
        , ScrolledViewPager viewPager
        , RestaurantInfoBinding2 restaurantInfoBinding
        , ReservationButtonBinding reservationButtonBinding
        , View separatorView
        , TabLayout tabLayout
        , RestaurantListBinding2 restaurantListBinding
        , Toolbar toolbar
        , ConstraintLayout rootLayout
        , RestaurantTabBinding restaurantTabBinding
        , AnimatedStatusBinding animatedStatusBinding
        ) {
        // _localFieldCount sizes the base class's table of observable registrations. It must
        // therefore match the number of local field ids a subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.fab = fab;
        this.carouselBinding = carouselBinding;
        this.spacerView = spacerView;
        this.ratingBinding = ratingBinding;
        this.baseEmailBinding = baseEmailBinding;
        this.viewPager = viewPager;
        this.restaurantInfoBinding = restaurantInfoBinding;
        this.reservationButtonBinding = reservationButtonBinding;
        this.separatorView = separatorView;
        this.tabLayout = tabLayout;
        this.restaurantListBinding = restaurantListBinding;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.restaurantTabBinding = restaurantTabBinding;
        this.animatedStatusBinding = animatedStatusBinding;
    }
    public abstract void setViewModel(RestaurantDetailViewModel viewModel);


    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final FloatingActionButton fab;
    /**
     * This is a binding object of an included layout, not a View; the carousel's views are reached
     * through it.
     */
    @NonNull
    public final RestaurantCarouselBinding carouselBinding;
    @NonNull
    public final View spacerView;
    @NonNull
    public final RestaurantRatingBinding ratingBinding;
    /**
     * Here the BaseEmailBinding is named baseEmailBinding, while the other holders in this package
     * name a field of the same type screenState.
     */
    @NonNull
    public final BaseEmailBinding baseEmailBinding;
    @NonNull
    public final ScrolledViewPager viewPager;
    @NonNull
    public final RestaurantInfoBinding2 restaurantInfoBinding;
    @NonNull
    public final ReservationButtonBinding reservationButtonBinding;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RestaurantListBinding2 restaurantListBinding;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RestaurantTabBinding restaurantTabBinding;
    @NonNull
    public final AnimatedStatusBinding animatedStatusBinding;
    protected RestaurantDetailViewModel viewModel;
}
