/*
 * Binds the home list layout, whose root FrameLayout holds an included partial_screen_state
 * binding in slot 1 and a RecyclerView in slot 2; it has no variables of its own. Its only job is
 * to keep the included binding in step. invalidateAll, hasPendingBindings and executeBindings each
 * forward to includedState after handling this binding's single flag.
 */
package com.belnoro.homelayout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.binding.ListHeaderBinding;
import com.belnoro.coreui.binding2.BaseEmailBinding;

/**
 * item_home_layout: a list with the included partial_screen_state in slot 1 and the list in slot 2.
 * Nothing of its own is bound; the included state binding is rebound with it.
 */
public class ListHeaderBindingImpl extends ListHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 means the include sits directly in the root. Its binding lands in slot 1 and is
        // built from partial_screen_state, the layout cast to BaseEmailBinding below.
        sIncludes.setIncludes(0,
            new String[]{"partial_screen_state"},
            new int[]{1},
            new int[]{com.belnoro.homelayout.R.layout.partial_screen_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belnoro.homelayout.R.id.recyclerView, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseEmailBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers includedState as contained in this binding, so its pending work is carried out
        // through this binding's passes.
        setContainedBinding(this.includedState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        includedState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has any, so a rebind
        // requested on the child alone still counts.
        return includedState.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedState);
    }
}
