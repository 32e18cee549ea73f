/*
 * Holds one divider, three image views and a label text view for an item layout, with no binding
 * variables of its own. A subclass supplies these views through the protected constructor in
 * argument order. The fields are final, so they refer to the same views for the binding's whole
 * lifetime.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final TextView labelText;

    protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
              View divider,
              ImageView imageOne,
              ImageView imageTwo,
              ImageView imageThree,
              TextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.labelText = labelText;
    }
}
