/*
 * Abstract binding for a compact restaurant list section. It exposes its item RecyclerView and
 * four variables: the section model, two visibility flags and a click listener. Each variable has
 * an abstract setter that a subclass implements.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;

import com.belnoro.homelayout.compactlist.CompactRestaurantsListSection2;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Compact restaurant list section: its grid list, the section model, header and action flags, and the header click.
 */
public abstract class HomeSectionListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    /**
     * The model has no nullable annotation, but the subclass accepts a null model and binds null
     * header text.
     */
    protected CompactRestaurantsListSection2 mModel;
    protected boolean mShowHeader;
    protected boolean mShowAction;
    protected View.OnClickListener mOnClickListener;

    protected HomeSectionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView itemList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
    }

    public abstract void setModel(CompactRestaurantsListSection2 model);

    public abstract void setShowHeader(boolean showHeader);

    public abstract void setShowAction(boolean showAction);

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
