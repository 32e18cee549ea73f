/*
 * Binds a deal item layout that has no binding variables. The constructor locates the root and
 * seven identified views through mapBindings, hands the seven to the parent class, and then
 * requests one rebind. Because nothing is set or observed, the dirty-flag cycle is only
 * invalidateAll followed by executeBindings, which clears the flag without touching any view.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.ViewIds;
import com.google.android.material.card.MaterialCardView;

public class DealItemBinding2 extends DealSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
        // the ids use slots 1 to 7 and the array size passed below is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dealDivider, 1);
        sViewsWithIds.put(ViewIds.dealTitle, 2);
        sViewsWithIds.put(ViewIds.dealLogo, 3);
        sViewsWithIds.put(ViewIds.dealCard, 4);
        sViewsWithIds.put(ViewIds.dealImage, 5);
        sViewsWithIds.put(ViewIds.dealLabel, 6);
        sViewsWithIds.put(ViewIds.dealInfo, 7);
    }

    /**
     * All bits start set, so hasPendingBindings reports true before the first executeBindings. Bit
     * 1 is the only one invalidateAll sets.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public DealItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private DealItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots follow sViewsWithIds: for example, dealImage was mapped to 5, and
        // bindings[5] is passed as the second view argument. A local field count of 0 means no
        // observables are registered.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (ImageView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[2],
                (MaterialCardView) bindings[4]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }
}
