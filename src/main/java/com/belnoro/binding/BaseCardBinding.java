/*
 * Abstract binding for a material card with an icon and a title. A section model is supplied
 * through setViewModel, which a concrete subclass implements.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.hereandnow2.HereAndNowSection;
import com.google.android.material.card.MaterialCardView;

public abstract class BaseCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * Starts null and is protected so the implementing subclass has it when binding.
     */
    protected HereAndNowSection viewModel;

    /**
     * Stores the three views as passed. card, icon and title must already be resolved from _root.
     */
    protected BaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              MaterialCardView card, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable HereAndNowSection viewModel);
}
