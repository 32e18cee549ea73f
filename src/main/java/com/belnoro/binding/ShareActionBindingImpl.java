/*
 * Concrete binding for a card that wraps a RecyclerView. The public constructor lets mapBindings
 * find the root card and the list, hands the list to RecyclerListBinding2 and schedules a first
 * binding. No variables are bound, so executeBindings only clears the dirty flag.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.R;
import com.google.android.material.card.MaterialCardView;

public class ShareActionBindingImpl extends RecyclerListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the list's view id to slot 1 of the bindings array; the constructor reads the root
        // card from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_shares, 1);
    }

    /**
     * Starts with all bits set, and invalidateAll sets it to 1. Any nonzero value means a binding
     * pass is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final MaterialCardView actionSharesCard;

    public ShareActionBindingImpl(
            DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: one for the root card and one for the list found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ShareActionBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.actionSharesCard = (MaterialCardView) bindings[0];
        this.actionSharesCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
