/*
 * Binds the deep-link layout, whose only mapped view is the root FrameLayout, and observes no
 * field. Its dirty flags only record whether a pass is pending: invalidateAll sets them, and
 * executeBindings clears them without writing to any view.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DeepLinkBindingImpl extends DeepLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no id-only views, so the one-slot array from mapBindings holds just the
        // root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, becomes 0x2 after the constructor's invalidateAll, and keeps
     * hasPendingBindings true until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public DeepLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DeepLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is ever registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // the layout binds no expression, so setting the variable does not trigger a rebind
    @Override
    public void setDeepLink(@Nullable com.belnoro.market.feature.deeplink.DeeplinkViewModel deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view depends on the stored variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
