/*
 * Holds the nine views of a deal row layout as public final fields for a concrete binding subclass
 * to fill. The protected constructor passes the binding component, root view and local field count
 * on to ViewDataBinding and stores each view it is handed; no binding variable is declared, so
 * callers reach the views directly.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DealRowBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView expiryView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final View dividerView;

    /**
     * Arguments are stored as given, in the same order as the fields, with no lookup or check of
     * their own.
     */
    protected DealRowBinding(Object bindingComponent, View root, int localFieldCount, View backgroundView, ImageView iconView, ImageView imageView, TextView titleView, TextView subtitleView, TextView priceView, TextView expiryView, TextView descriptionView, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.expiryView = expiryView;
        this.descriptionView = descriptionView;
        this.dividerView = dividerView;
    }
}
