/*
 * Abstract binding base for a take-away menu item card with name, description, price and badge
 * texts, a divider and a layout guideline, plus a click listener and a TakeAwayMenuItemUi that
 * subclasses bind through the two setters.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.menucart.TakeAwayMenuItemUi;
import com.google.android.material.card.MaterialCardView;

public abstract class TakeAwayMenuItemBinding extends ViewDataBinding {

    /**
     * A Guideline only positions other views inside a ConstraintLayout and draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View divider;

    protected View.OnClickListener clickListener;

    protected TakeAwayMenuItemUi item;

    /**
     * The parameter order divider, nameText, priceText, card, descriptionText, badgeText,
     * guideline is the exact reverse of the field declarations, so subclasses must pass views in
     * this order.
     */
    protected TakeAwayMenuItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View divider, TextView nameText, TextView priceText,
            MaterialCardView card, TextView descriptionText, TextView badgeText, Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.nameText = nameText;
        this.priceText = priceText;
        this.card = card;
        this.descriptionText = descriptionText;
        this.badgeText = badgeText;
        this.guideline = guideline;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setItem(TakeAwayMenuItemUi takeAwayMenuItemUi);
}
