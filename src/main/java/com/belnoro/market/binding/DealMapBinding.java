/*
 * Abstract binding base that holds eight inflated views of the deal map card and a
 * DealMapViewModel variable; one of the eight is a nested binding for the map-loading partial. A
 * subclass passes the views in through the constructor and implements setMapViewModel.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.map.delegate.databinding.PartialMapLoadingBinding;
import com.belnoro.market.feature.deal.map.DealMapViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class DealMapBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final FrameLayout mapFrame;
    /**
     * A nested binding object rather than a View, so the partial's own views are reached through
     * it.
     */
    @NonNull
    public final PartialMapLoadingBinding mapDelegate;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView distanceText;

    /**
     * Has no initializer, so getMapViewModel returns null until a subclass assigns a value.
     */
    protected DealMapViewModel mapViewModel;

    public DealMapViewModel getMapViewModel() {
      return mapViewModel;
    }

    protected DealMapBinding(Object bindingComponent,
                             View root,
                             int localFieldCount,
                             Button actionButton,
                             MaterialCardView cardView,
                             View dividerView,
                             FrameLayout mapFrame,
                             PartialMapLoadingBinding mapDelegate,
                             TextView titleText,
                             TextView subtitleText,
                             TextView distanceText) {
        // localFieldCount sizes the superclass's table of observable registration slots before the
        // views are stored.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.dividerView = dividerView;
        this.mapFrame = mapFrame;
        this.mapDelegate = mapDelegate;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.distanceText = distanceText;
    }

    public abstract void setMapViewModel(DealMapViewModel mapViewModel);
}
