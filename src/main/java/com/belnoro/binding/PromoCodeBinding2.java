/*
 * Holds final references to the views of a promo code layout and leaves binding of a
 * PromoCodeViewModel to a subclass. The views are an app bar, a card, a text input with its
 * layout, an icon, a title, a description, a scroll view, a submit button and a toolbar.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.promocode.PromoCodeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PromoCodeBinding2 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextInputEditText input;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final Button submit;
    @NonNull
    public final Toolbar toolbar;
    // variables
    protected PromoCodeViewModel viewModel;

    /**
     * Stores each view in the field of the same name and passes localFieldCount to ViewDataBinding
     * unchanged. Subclasses must supply views in exactly this order, so reordering the parameters
     * means changing every call.
     */
    protected PromoCodeBinding2(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , MaterialCardView card
            , TextInputEditText input
            , ImageView icon
            , TextInputLayout inputLayout
            , TextView title
            , TextView description
            , NestedScrollView scroll
            , Button submit
            , Toolbar toolbar
            ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.card = card;
        this.input = input;
        this.icon = icon;
        this.inputLayout = inputLayout;
        this.title = title;
        this.description = description;
        this.scroll = scroll;
        this.submit = submit;
        this.toolbar = toolbar;
    }

    /**
     * Left to the subclass; this class only provides the protected viewModel field for it to fill.
     */
    public abstract void setViewModel(PromoCodeViewModel ViewModel);
}
