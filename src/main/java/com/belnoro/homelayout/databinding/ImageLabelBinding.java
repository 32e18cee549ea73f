/*
 * Declares a binding with public image and label views and one click-handler variable, stored in a
 * protected field that a subclass sets through the abstract setter.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding{
    protected View.OnClickListener clickHandler;

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView labelView;

    protected ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView labelView
        ) {
        // The views are stored as passed and are never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.labelView = labelView;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
