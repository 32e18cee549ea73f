/*
 * Wires a NearbyViewModel's click listener onto a MaterialCardView nested in a LinearLayout root.
 * The card comes from binding slot 1 and is passed to the parent class, while the root layout is
 * slot 0 and is kept here. setItem marks bit 0x1, notifies the property change and requests a
 * rebind. When the item bit or the invalidate bit 0x2 is set, executeBindings reads
 * item.getClickListener() and sets it on the card.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.searchold.nearby.NearbyViewModel;

public class SearchCardBinding extends CardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bits: 0x1 item replaced, 0x2 invalidate-all. The starting value of -1 keeps everything
     * pending until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SearchCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    private SearchCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // card is assigned by the parent constructor from bindings[1], so its tag is cleared only
        // after super returns.
        this.card.setTag(null);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(NearbyViewModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemComBelnoroFeatureSearcholdGNearbyViewModelClickListener = null;
        NearbyViewModel item = this.item;

        // With a null item, the listener stays null and is still applied, which clears any
        // listener a previous item left on the card.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.clickListener
                    itemComBelnoroFeatureSearcholdGNearbyViewModelClickListener = item.getClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.card.setOnClickListener(itemComBelnoroFeatureSearcholdGNearbyViewModelClickListener);
        }
    }
}
