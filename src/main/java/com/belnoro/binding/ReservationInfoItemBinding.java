/*
 * Abstract data-binding base for a single reservation info item: holds a protected
 * ReservationInfoItem and requires subclasses to implement setItem.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.core.feature.reservation.ReservationInfoItem;

public abstract class ReservationInfoItemBinding extends ViewDataBinding {
    protected ReservationInfoItem item;

    protected ReservationInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ReservationInfoItem item);
}
