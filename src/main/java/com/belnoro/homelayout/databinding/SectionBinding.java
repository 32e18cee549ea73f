/*
 * Abstract base for one restaurant row binding. It keeps the timeslots RecyclerView from the
 * subclass constructor, plus the item and click listener that the subclass setters store and its
 * executeBindings applies to the title and the row.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;

import com.belnoro.homelayout.restaurants.RestaurantsSectionItem;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One restaurant row of a home section: the restaurant, its time-slot list, and the row's click listener.
 */
public abstract class SectionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView timeslots;

    protected RestaurantsSectionItem mItem;
    /**
     * Null until setClickListener runs; a null value is handed to the row as is.
     */
    protected View.OnClickListener mClickListener;

    protected SectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView timeslots
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeslots = timeslots;
    }

    public abstract void setItem(RestaurantsSectionItem item);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
