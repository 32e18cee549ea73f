/*
 * Data binding for a layout whose only bound view is the FrameLayout root; it accepts a deeplink
 * validation view model but binds nothing from it, so executeBindings just clears the pending
 * flag.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBinding2 extends FrameBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * 0x2 is the full-refresh bit written by invalidateAll; no setter in this class sets any bit.
     */
    private long mDirtyFlags = -1L;

    public FrameBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // A single slot: the root FrameLayout, which is passed to the FrameBinding base.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private FrameBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (FrameLayout) bindings[0]
        );
        this.frameRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.belnoro.coreui.feature.deeplinks.DeeplinkValidationViewModel viewModel)
    {
        // Only stores the reference; no dirty bit, notification or rebind follows, since no view
        // reads the view model.
        this.viewModel = viewModel;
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
    }
}
