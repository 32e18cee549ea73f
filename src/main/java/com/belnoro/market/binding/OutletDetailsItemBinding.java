package com.belnoro.market.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.market.feature.outletdetails.OutletDetailsItem;

/**
 * Abstract base binding for one outlet-details item. A subclass implements both setters.
 */
public abstract class OutletDetailsItemBinding extends ViewDataBinding {

    protected OutletDetailsItem outletDetailsItem;
    /**
     * Null until setClickListener is called.
     */
    protected View.OnClickListener clickListener;

    protected OutletDetailsItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOutletDetailsItem(OutletDetailsItem outletDetails);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
