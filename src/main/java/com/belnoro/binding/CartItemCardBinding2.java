/*
 * Abstract binding base for a card that shows title, price and quantity texts and is bound to a
 * PartnerItem.DeliveryPartnerItem through setVm, which subclasses implement.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.cartreview.adapter.PartnerItem;
import com.google.android.material.card.MaterialCardView;

public abstract class CartItemCardBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView quantityText;

    /**
     * This class never assigns it, so it is written only through subclass code.
     */
    protected PartnerItem.DeliveryPartnerItem vm;

    protected CartItemCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView card, TextView titleText, TextView priceText, TextView quantityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
    }

    public abstract void setVm(PartnerItem.DeliveryPartnerItem viewModel);
}
