package com.belnoro.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.market.BindingVariables;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.outletdetails.OutletDetailsItem;

/**
 * Binds an OutletDetailsItem and a click listener onto the outlet details card.
 */
public class OutletDetailsCardBinding extends OutletDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The divider gets slot 5 but has no binding expression. It is only looked up by id.
        viewsWithIds.put(ViewIds.divider, 5);
    }

    private final com.google.android.material.card.MaterialCardView cardView;

    // Bit flags marking which bindings must be re-evaluated
    private long dirtyFlags = -1L;

    public OutletDetailsCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private OutletDetailsCardBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // No observable slots. item and clickListener are plain variables, so a change inside item
        // shows only after setItem is called again.
        super(bindingComponent, root, 0
                , (com.belnoro.coreui.common.customview.VectorDrawableTextView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.actionButton.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 is item, 0x2 is clickListener, 0x4 is full rebind.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void setItem(OutletDetailsItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OutletDetailsItem item = this.item;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String itemName = null;
        java.lang.String itemOperatingHoursText = null;
        java.lang.String itemAddress = null;

        // Mask 0x5 means item or full rebind. A null item leaves all three strings null, which
        // clears the text views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.operatingHoursText
                itemOperatingHoursText = item.getOperatingHoursText();
                // read item.address
                itemAddress = item.getAddress();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemName);
            TextViewBindingAdapter.setText(this.subtitleView, itemOperatingHoursText);
            // priceView receives the item's address.
            TextViewBindingAdapter.setText(this.priceView, itemAddress);
        }
        // Mask 0x6 means click listener or full rebind. A null listener is handed to the button as
        // is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }
}
