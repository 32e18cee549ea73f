/*
 * Declares a binding with image and label views and two variables, a section item and a click
 * handler. Both are kept in protected fields whose abstract setters a subclass must implement, and
 * no view is written here.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelSectionBinding extends ViewDataBinding{
    /**
     * Holds whatever a subclass stores through setCategory.
     */
    protected com.belnoro.homelayout.categories.CategoriesSectionItem category;
    protected View.OnClickListener clickHandler;

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView labelView;

    protected ImageLabelSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.labelView = labelView;
    }

    public abstract void setCategory(com.belnoro.homelayout.categories.CategoriesSectionItem category);

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
