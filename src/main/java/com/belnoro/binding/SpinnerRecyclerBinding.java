/*
 * Abstract binding base for a restaurant menu screen with title, count, empty and footer texts, a
 * sort spinner, an item list and an included RecyclerBinding2 header, bound to a
 * RestaurantMenuViewModel through setVm.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.feature.restaurant.menu.RestaurantMenuViewModel;

public abstract class SpinnerRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerBinding2 headerInclude;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatSpinner sortSpinner;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView footerText;

    protected RestaurantMenuViewModel vm;

    /**
     * headerInclude is declared first but comes last among the parameters, and titleText comes
     * first, so subclasses must pass views in parameter order.
     */
    protected SpinnerRecyclerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, AppCompatSpinner sortSpinner, TextView countText,
            RecyclerView itemsList, TextView emptyText, TextView footerText, RecyclerBinding2 headerInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.sortSpinner = sortSpinner;
        this.countText = countText;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.headerInclude = headerInclude;
    }

    public abstract void setVm(RestaurantMenuViewModel viewModel);
}
