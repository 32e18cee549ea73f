/*
 * Exposes a restaurant header's carousel and its title, subtitle and price text views as final
 * fields. It keeps a RestaurantDetailViewModel slot that a concrete subclass fills through
 * setViewModel.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RestaurantCarouselBinding extends ViewDataBinding {
    /**
     * Only the implementing class uses this field.
     */
    protected com.belnoro.feature.restaurant.gallery.binding.RestaurantDetailViewModel mCarouselViewModel;
    @NonNull
    public final com.synnapps.carouselview.CarouselView carousel;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView priceView;

    /**
     * The carousel and the three text views are located before construction and stored in
     * parameter order; the three text views share a type, so their order matters.
     */
    protected RestaurantCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.synnapps.carouselview.CarouselView carousel
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView priceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }
    public abstract void setViewModel(com.belnoro.feature.restaurant.gallery.binding.RestaurantDetailViewModel ViewModel);
}
