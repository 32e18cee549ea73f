/*
 * Wraps an included item_outlet_list layout and passes the item and click listener set on it to
 * that inner binding. Setters record a bit and request a rebind. executeBindings passes the
 * flagged values on, then runs the inner binding's pending work in the same pass. No observables
 * are registered, so only the two setters and invalidateAll cause work.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.BindingVariables;
import com.belnoro.market.MarketLayouts;
import com.belnoro.market.feature.outletdetails.OutletDetailsItem;

public class OutletListItemBinding extends OutletDetailsItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Inner binding from slot 1; it owns the item views, and this class only relays values to it.
     */
    private final OutletDetailsBinding outletList;
    /**
     * Bits: 0x1 item, 0x2 click listener, 0x4 full rebind; all access holds the lock on this.
     */
    private long dirtyFlags = -1;

    static {
        includes = new ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(0, new String[]{"item_outlet_list"},
                new int[]{1},
                new int[]{MarketLayouts.itemOutletList});
        // Null because no view is looked up by id.
        viewsWithIds = null;

    }

    private OutletListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable ids, to match an onFieldChange that never asks for a rebind.
        super(bindingComponent, root, 0
        );
        this.outletList = (OutletDetailsBinding) bindings[1];
        setContainedBinding(this.outletList);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public OutletListItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the inner binding also counts as pending here.
        if (outletList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks in executeBindings, so a full rebind forwards both values
            // again.
            dirtyFlags = 0x4;
        }

        this.outletList.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    public void setOutletDetailsItem(OutletDetailsItem outletDetailsItem) {
        this.outletDetailsItem = outletDetailsItem;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BindingVariables.outletDetailsItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        OutletDetailsItem outletDetailsItem = this.outletDetailsItem;


        // 0x5 means a new item or a full rebind; the item is forwarded even when null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.outletList.setItem(outletDetailsItem);
        }
        // 0x6 means a new listener or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.outletList.setClickListener(clickListener);
        }
        // Applies the forwarded values to the inner views right away instead of waiting for its
        // own scheduled pass.
        executeBindingsOn(outletList);
    }

}
