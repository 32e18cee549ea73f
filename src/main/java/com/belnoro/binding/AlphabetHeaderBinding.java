/*
 * Binds a layout whose root is a LinearLayout holding one TextView found by the alphabet id; that
 * TextView goes to LabelBinding and the root stays private. No variable or observable is bound, so
 * the dirty flag only records that a rebind was asked for: invalidateAll sets it and schedules a
 * pass, and executeBindings clears it without writing to any view.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;

public class AlphabetHeaderBinding extends LabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings is given 2 slots. Slot 0 is the root LinearLayout and slot 1 is the view
        // with the alphabet id.
        sViewsWithIds.put(R.id.alphabet, 1);
    }
    @NonNull
    private final LinearLayout container;


    private long dirtyFlags = -1L;
    public AlphabetHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AlphabetHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 makes hasPendingBindings return true until the scheduled
                // executeBindings clears it.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
