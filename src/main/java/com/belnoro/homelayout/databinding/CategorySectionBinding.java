/*
 * Declares the binding contract for a section layout with an image, a title, a subtitle, a
 * container and a RecyclerView. It keeps four variables in protected fields: a section, a click
 * handler, and expanded and visible flags. Their setters are abstract, so a subclass decides how
 * each change is recorded and applied to the public view fields, which are assigned once in the
 * constructor.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CategorySectionBinding extends ViewDataBinding{
    /**
     * In CategorySectionBindingImpl the section supplies the title text and the image; a null
     * section leaves both null.
     */
    protected com.belnoro.homelayout.categories.CategoriesSection section;
    protected View.OnClickListener clickHandler;
    /**
     * Boxed, so it can hold null as well as true or false; CategorySectionBindingImpl passes it
     * unchanged to the container's visibility helper.
     */
    protected Boolean expandedFlag;
    protected Boolean visibleFlag;

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;

    protected CategorySectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        ) {
        // The views are stored exactly as passed, and the final fields are never reassigned
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setSection(com.belnoro.homelayout.categories.CategoriesSection section);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setExpanded(Boolean expanded);

    public abstract void setVisible(Boolean visible);
}
