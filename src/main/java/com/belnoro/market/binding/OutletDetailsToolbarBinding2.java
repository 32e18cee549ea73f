package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.outletdetails.OutletDetailsViewModel;

/**
 * Binds the outlet details toolbar. The only data-dependent value is the toolbar's menu item click
 * listener.
 */
public class OutletDetailsToolbarBinding2 extends OutletDetailsToolbarBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // This ID mapping puts the content frame at bindings[2], which the constructor casts to
        // FrameLayout. Index 0 is the root and index 1 is the toolbar.
        sViewsWithIds.put(ViewIds.contentFrame, 2);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings pass.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final CoordinatorLayout coordinatorRoot;

    public OutletDetailsToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OutletDetailsToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        // The binding tags are only needed by mapBindings to locate views, so they are cleared
        // once the views are captured.
        this.coordinatorRoot.setTag(null);
        this.toolbar.setTag(null);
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
            // 0x2 is the full-refresh bit. executeBindings tests 0x3, so both this and setOutlet's
            // 0x1 rebind the listener.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOutlet(@Nullable OutletDetailsViewModel outlet) {
        this.mOutlet = outlet;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // marks a fresh pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Toolbar.OnMenuItemClickListener outletMenuItemListener = null;
        OutletDetailsViewModel outlet = this.mOutlet;

        long outletMenuItemListenerUiutilsType = (dirtyFlags & 0x3L);
        if (outletMenuItemListenerUiutilsType != 0) {
            // With a null outlet the listener stays null, and null is what setOnMenuItemClick
            // receives.
            if (outlet != null) {
                // read outlet.getMenuItemListener()
                outletMenuItemListener = outlet.getMenuItemListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setOnMenuItemClick(this.toolbar, outletMenuItemListener);
        }
    }
}
