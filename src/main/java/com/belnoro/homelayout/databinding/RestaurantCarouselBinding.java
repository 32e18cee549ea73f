/*
 * Abstract base for the restaurant carousel binding. It holds the list passed in by the subclass
 * constructor and four protected values. In ItemSectionRestaurantsLayoutBinding these are written
 * by the setters, which also set a dirty bit and request a rebind, and read by executeBindings.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;

import com.belnoro.homelayout.restaurants.RestaurantsSection;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Restaurant carousel section: its horizontal list, the section, the loading and show-all flags and the show-all click.
 */
public abstract class RestaurantCarouselBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RestaurantsSection mItem;
    protected boolean mIsLoading;
    /**
     * Both flags stay false until their setters run.
     */
    protected boolean mIsShowAllVisible;
    protected View.OnClickListener mOnShowAllClick;

    protected RestaurantCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(RestaurantsSection item);

    public abstract void setIsLoading(boolean isLoading);

    public abstract void setIsShowAllVisible(boolean isShowAllVisible);

    public abstract void setOnShowAllClick(View.OnClickListener onShowAllClick);
}
