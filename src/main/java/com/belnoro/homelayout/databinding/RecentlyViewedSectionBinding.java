/*
 * Abstract base for the recently viewed section binding. It holds the horizontal list passed in by
 * the subclass constructor, plus the section and loading values that the subclass setters write
 * and its executeBindings reads.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;

import com.belnoro.homelayout.di.deeplink.RecentlyViewedSection;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Recently viewed section: its horizontal list, the section and the loading flag.
 */
public abstract class RecentlyViewedSectionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Null until setItem runs; the subclass binds a null title in that case.
     */
    protected RecentlyViewedSection mItem;
    protected boolean mLoading;

    protected RecentlyViewedSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(RecentlyViewedSection item);

    public abstract void setLoading(boolean loading);
}
