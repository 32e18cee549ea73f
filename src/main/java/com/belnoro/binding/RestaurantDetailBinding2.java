/*
 * Abstract data-binding base for a restaurant detail block. It exposes address and name text
 * views, a heart icon, gallery and info containers and two plain views, with a protected
 * MapViewModel set through the abstract setModel.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.restaurant.about.map.MapViewModel;

public abstract class RestaurantDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout gallery;
    @NonNull
    public final ImageView heartIcon;
    @NonNull
    public final FrameLayout infoContainer;
    @NonNull
    public final TextView name;
    @NonNull
    public final View spacer;
    protected MapViewModel model;

    /**
     * The argument order differs from the field order: name comes second, right after address, so
     * callers must pass views in this parameter order.
     */
    protected RestaurantDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView address, TextView name, View divider, FrameLayout gallery,
                                       View spacer, ImageView heartIcon, FrameLayout infoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.divider = divider;
        this.gallery = gallery;
        this.spacer = spacer;
        this.heartIcon = heartIcon;
        this.infoContainer = infoContainer;
        this.name = name;
    }

    public abstract void setModel(MapViewModel model);
}
