/*
 * Abstract binding exposing five views of a card, two image views and three text views, as public
 * final fields. It also holds nullable click listener and count variables, whose abstract setters
 * a subclass implements.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the "view all" card closing the compact restaurant list: its title, its count caption
 * and the card's click listener.
 */
public abstract class ItemCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.TextView caption;

    /**
     * Unlike the other bindings in this package, these variables have no m prefix and no getters,
     * so only subclasses read them.
     */
    @Nullable
    protected android.view.View.OnClickListener onClickListener;
    @Nullable
    protected java.lang.Integer count;

    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView title
        , android.widget.ImageView image
        , android.widget.TextView label
        , android.widget.TextView caption
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.image = image;
        this.label = label;
        this.caption = caption;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    /**
     * count is a boxed Integer, so it can be null, a value distinct from zero.
     */
    public abstract void setCount(@Nullable java.lang.Integer count);
}
