/*
 * Binds a screen whose FrameLayout root holds an included partial_screen_state layout and a
 * RecyclerView, both passed to ListHeaderBinding. It has no variables of its own and keeps the
 * included state binding in step. invalidateAll sets bit 0x2 and invalidates includedState, and a
 * whole-binding change on local field 0 sets bit 0x1. hasPendingBindings checks both this binding
 * and includedState, and executeBindings clears the flags and runs the included binding.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.BR;
import com.belnoro.R;
import com.belnoro.coreui.binding2.BaseEmailBinding;

public class RecyclerScreenBinding extends ListHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(
                0,
                new String[] {"partial_screen_state"},
                new int[] {1},
                new int[] {R.layout.partial_screen_state});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.recycler_view, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public RecyclerScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 for the root FrameLayout, 1 for the included binding from
        // INCLUDES, and 2 for the view mapped from R.id.recycler_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }
    private RecyclerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BaseEmailBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, once the root is stored in
        // rootLayout.
        this.rootLayout.setTag(null);
        // Makes this binding the container of includedState, so rebind requests from it pass
        // through here.
        setContainedBinding(this.includedState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        this.includedState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChanged((BaseEmailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(BaseEmailBinding State, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 differs from the 0x2 that invalidateAll sets. executeBindings
                        // does not tell them apart and clears both.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedState);
    }
}
