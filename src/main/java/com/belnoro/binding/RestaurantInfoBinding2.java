/*
 * Holds the name and address text views, a content frame and a guideline of a restaurant info
 * layout, along with a loading flag and two view models. Subclasses receive the views through the
 * constructor and keep the three variables current through the abstract setters, so each variable
 * is null until its setter runs.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel;
import com.belnoro.feature.restaurant.tutorial.RestaurantDetailTutorialViewModel;

public abstract class RestaurantInfoBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final Guideline guideline;
    /**
     * The flag is boxed, so it may be null until setLoading stores a value.
     */
    protected Boolean loadingFlag;
    protected RestaurantDetailViewModel restaurantInfoModel;

    protected RestaurantDetailTutorialViewModel restaurantSummaryModel;

    protected RestaurantInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, TextView addressText, FrameLayout contentFrame, Guideline guideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.nameText = nameText;
        this.addressText = addressText;
        this.contentFrame = contentFrame;
        this.guideline = guideline;
    }

    public abstract void setLoading(Boolean loadingFlag);

    public abstract void setRestaurantSummaryModel(RestaurantDetailTutorialViewModel restaurantSummaryModel);

    public abstract void setRestaurantInfoModel(RestaurantDetailViewModel restaurantInfoModel);
}
