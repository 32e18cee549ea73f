/*
 * Binding for a card that wraps a recycler list and has no bound variables or observables. It only
 * resolves the card and the list from the inflated tree and keeps the usual dirty-flag protocol,
 * so a rebind just clears the flags.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.R;
import com.google.android.material.card.MaterialCardView;

public class LayoutMenuYouMayAlsoLikeBinding extends RecyclerBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list is found by id into slot 1 and the card root takes slot 0, giving the two slots
        // requested below.
        sViewsWithIds.put(R.id.list, 1);
    }

    @NonNull
    private final MaterialCardView cardView;

    public LayoutMenuYouMayAlsoLikeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutMenuYouMayAlsoLikeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, and a single view, the list, is passed to the base class.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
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
        synchronized(this) {
                // 1 is the only bit this binding uses; executeBindings clears it without touching
                // any view.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here, only the flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
