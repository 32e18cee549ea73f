/*
 * Abstract binding base for an outlet details item that exposes two variables, the item and a
 * click listener, through getters. Both setters are left to the subclass, and the class holds no
 * view references.
 */
package com.belnoro.market.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.market.feature.outletdetails.OutletDetailsItem;

public abstract class OutletDetailsItemBinding extends ViewDataBinding {

    protected OutletDetailsItem outletDetailsItem;

    public OutletDetailsItem getOutletDetailsItem() {
      return outletDetailsItem;
    }
    protected View.OnClickListener clickListener;

    public View.OnClickListener getClickListener() {
      return clickListener;
    }

    protected OutletDetailsItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOutletDetailsItem(OutletDetailsItem outletDetails);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
