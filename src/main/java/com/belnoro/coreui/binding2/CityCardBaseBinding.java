/*
 * Abstract base that exposes a city card's five views as public final fields and holds two
 * bindable values, a click listener and a city item, for a subclass to apply. Subclasses pass the
 * views in through the constructor and implement both setters. The getters only return what a
 * subclass stored in the protected fields, so they yield null until a setter has run.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CityCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView checkIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * These two fields are written only by subclass setters, never by this class.
     */
    protected android.view.View.OnClickListener clickListener;
    protected com.belnoro.coreui.feature.onboarding.selectcity.SelectCityItem city;

    protected CityCardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.ImageView imageView
        , android.widget.ImageView checkIcon
        , View divider
        , android.widget.TextView nameText
        ) {
        // localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
        // subclass can register.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.checkIcon = checkIcon;
        this.divider = divider;
        this.nameText = nameText;
    }
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
    public abstract void setCity(com.belnoro.coreui.feature.onboarding.selectcity.SelectCityItem City);

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public com.belnoro.coreui.feature.onboarding.selectcity.SelectCityItem getCity() {
        return city;
    }
}
