/*
 * Groups the views of a filter screen: price, rating and discount cards, a nested price range
 * binding, a cuisine checkbox, location and sort rows, and a toolbar. The FilterViewModel2 is
 * stored under the variable name filters. A subclass implements setFilters to store and bind it,
 * and getFilters returns what was stored.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.searchresult.filters.FilterViewModel2;
import com.google.android.material.card.MaterialCardView;

public abstract class SearchFilterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialCardView priceCard;
    /**
     * The price range section is its own generated binding, so its views and variables are reached
     * through this object.
     */
    @NonNull
    public final SearchFilterBinding2 priceRangeInclude;
    @NonNull
    public final MaterialCardView ratingCard;
    /**
     * A CheckedTextView keeps its own checked state, which a subclass can bind to a filter flag.
     */
    @NonNull
    public final CheckedTextView cuisineCheck;
    @NonNull
    public final MaterialCardView discountCard;
    @NonNull
    public final LinearLayout locationLayout;
    @NonNull
    public final LinearLayout sortLayout;
    @NonNull
    public final Toolbar toolbar;
    // variables
    protected FilterViewModel2 filters;
    protected SearchFilterBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView priceCard
        , SearchFilterBinding2 priceRangeInclude
        , MaterialCardView ratingCard
        , CheckedTextView cuisineCheck
        , MaterialCardView discountCard
        , LinearLayout locationLayout
        , LinearLayout sortLayout
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.priceCard = priceCard;
        this.priceRangeInclude = priceRangeInclude;
        this.ratingCard = ratingCard;
        this.cuisineCheck = cuisineCheck;
        this.discountCard = discountCard;
        this.locationLayout = locationLayout;
        this.sortLayout = sortLayout;
        this.toolbar = toolbar;
    }
    /**
     * The setter is named after the layout variable filters rather than viewModel, so callers must
     * use this name.
     */
    public abstract void setFilters(@Nullable FilterViewModel2 filters);
    /**
     * Returns null until setFilters has stored a model.
     */
    @Nullable
    public FilterViewModel2 getFilters() {
        return filters;
    }
}
