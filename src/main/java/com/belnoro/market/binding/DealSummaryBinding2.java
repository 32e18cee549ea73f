/*
 * Abstract data-binding base for a deal summary row. The constructor stores three view references
 * taken from the laid-out root, and concrete subclasses must implement setItem and setEnabled to
 * fill the protected item and enabled fields and rebind.
 */
package com.belnoro.market.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.belnoro.market.homelayout.dealslist.DealsListSection;

public abstract class DealSummaryBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    protected DealsListSection item;

    public DealsListSection getItem() {
      return item;
    }
    /**
     * Assigned only through the abstract setEnabled; unlike item, it has no public getter here.
     */
    protected java.lang.Boolean enabled;

    protected DealSummaryBinding2(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView imageView
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setItem(DealsListSection item);

    public abstract void setEnabled(java.lang.Boolean enabled);
}
