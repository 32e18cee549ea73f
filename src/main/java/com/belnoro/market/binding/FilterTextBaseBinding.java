/*
 * Holds the two text views of a filter row and the item and click listener bound to it. A subclass
 * implements the setters, marking the matching dirty bit and scheduling a rebind. The getters only
 * return the last values stored by those setters, and null before any call.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.feature.dealslist.filter.DealListFilterItem;

public abstract class FilterTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    protected DealListFilterItem.Section item;

    public DealListFilterItem.Section getItem() {
      return item;
    }

    protected View.OnClickListener clickListener;

    public View.OnClickListener getClickListener() {
      return clickListener;
    }

    /**
     * Subclasses pass the views in this order, title first.
     */
    protected FilterTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView titleText,
                                    TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(DealListFilterItem.Section item);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
