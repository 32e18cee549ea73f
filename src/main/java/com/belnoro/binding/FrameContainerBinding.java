/*
 * Binds a layout whose only mapped view is the root FrameLayout, exposed through the inherited
 * mapFrame field. There are no variables and no observed fields, so a binding pass only clears the
 * pending flag that the constructor and invalidateAll set.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBinding extends FragmentMapNaverBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;

    public FrameContainerBinding(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // Maps a single view slot with no includes and no id table, so slot 0 is the root frame.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    private FrameContainerBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (FrameLayout) bindings[0]
        );
        this.mapFrame.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, and clearing the flag makes
            // hasPendingBindings report false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
