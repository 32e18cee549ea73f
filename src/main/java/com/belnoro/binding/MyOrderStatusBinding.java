/*
 * Exposes the views of a restaurant order status row: an image, a name, and date, time slot and
 * promo texts with their icons. It declares setViewModel for a MyOrderItem.Restaurant model, which
 * a subclass implements.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myorder.MyOrderItem;

public abstract class MyOrderStatusBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView dateIcon;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeSlotText;
    @NonNull
    public final ImageView promoIcon;
    @NonNull
    public final TextView promoText;
    @NonNull
    public final ImageView timeIcon;
    // variables
    protected MyOrderItem.Restaurant mViewModel;

    /**
     * Four ImageView and four TextView arguments are matched by position alone, so a swapped pair
     * compiles yet binds data to the wrong view.
     */
    protected MyOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView name
        , ImageView dateIcon
        , TextView dateText
        , TextView timeSlotText
        , ImageView promoIcon
        , TextView promoText
        , ImageView timeIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
        this.dateIcon = dateIcon;
        this.dateText = dateText;
        this.timeSlotText = timeSlotText;
        this.promoIcon = promoIcon;
        this.promoText = promoText;
        this.timeIcon = timeIcon;
    }

    public abstract void setViewModel(MyOrderItem.Restaurant viewModel);

}
