/*
 * Binds a screen whose FrameLayout root holds an included partial_screen_state layout, a
 * RelativeLayout and a RecyclerView, all passed to RecyclerLayoutBinding. It has no variables of
 * its own, so its work is keeping the included state binding in step: invalidateAll and
 * executeBindings forward to includedState, and hasPendingBindings also asks it.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.BR;
import com.belnoro.R;
import com.belnoro.coreui.binding2.BaseEmailBinding;

public class ListScreenBinding extends RecyclerLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
                0,
                new String[] {"partial_screen_state"},
                new int[] {1},
                new int[] {R.layout.partial_screen_state});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.root_view, 2);
        VIEW_ID_MAP.put(R.id.list, 3);
    }
    private long mDirtyFlags = -1L;

    public ListScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root FrameLayout, 1 for the included binding set up by
        // INCLUDES, 2 for root_view and 3 for list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }
    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
                , (BaseEmailBinding) bindings[1]
                , (FrameLayout) bindings[0]
                , (RelativeLayout) bindings[2]
        );
        // Makes this binding the container of includedState, so rebind requests from the included
        // layout are routed through here.
        setContainedBinding(this.includedState);
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the partial
        // state layout.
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
            // BR._all means the whole included binding changed. Bit 0x1 records this, and
            // returning true asks for a rebind.
            case BR._all: {
                synchronized(this) {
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
        // The flags are cleared without being read. The only work is running the included
        // binding's pending bindings within this pass.
        executeBindingsOn(this.includedState);
    }
}
