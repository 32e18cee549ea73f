/*
 * Declares the view references and the two view-model variables of a featured category screen with
 * a collapsing app bar, a banner image, a container frame, three text views and a toolbar. A
 * concrete subclass passes every view to the constructor once and fills the protected view-model
 * fields through the two abstract setters. Every view field is final and non-null, so the views
 * are fixed for the binding's lifetime.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.ImageRatioView;
import com.belnoro.feature.catergorydetail.CategoryDetailShareViewModel;
import com.belnoro.feature.featured.FeaturedViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FeaturedCategoryBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageRatioView imageBanner;
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView locationText;
    /**
     * Held for subclasses, which fill it from setCategoryViewModel; it is null until then.
     */
    protected CategoryDetailShareViewModel categoryViewModel;

    protected FeaturedViewModel featuredViewModel;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The first three arguments go straight to ViewDataBinding, and the views follow in field
     * order, except that toolbar comes last even though its field is declared after the view
     * models.
     */
    protected FeaturedCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ConstraintLayout rootLayout,
            ImageRatioView imageBanner,
            FrameLayout frameContainer,
            TextView titleText, TextView subtitleText, TextView locationText,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.rootLayout = rootLayout;
        this.imageBanner = imageBanner;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.locationText = locationText;
        this.toolbar = toolbar;
    }

    public abstract void setCategoryViewModel(CategoryDetailShareViewModel categoryViewModel);

    public abstract void setFeaturedViewModel(FeaturedViewModel newsViewModel);
}
