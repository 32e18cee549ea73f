/*
 * Holds two included layouts inside a root FrameLayout and forwards the binding lifecycle to them.
 * It has no variables of its own: invalidation, pending checks, lifecycle owner and execution are
 * all passed on to the two child bindings. Its dirty bits record child changes but gate no work in
 * executeBindings.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.LayoutIds;

public class LoadingEmptyStateBinding extends BaseEmailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Three views in all. The includes sit inside view 0 (the root) and occupy binding slots 1
        // and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"partial_loading_error", "partial_empty_login"},
                new int[]{1, 2}, new int[]{LayoutIds.partialLoadingError, LayoutIds.partialEmptyLogin});
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout frameLayout;

    private long mDirtyFlags;

    public LoadingEmptyStateBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * 2 is the number of observable slots, one per included binding, matching ids 0 and 1 in
     * onFieldChange.
     */
    private LoadingEmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (FragmentDetailBinding) bindings[2], (LoadingButtonBinding) bindings[1]
        );
        // All bits stay set until invalidateAll below replaces them with 0x4.
        this.mDirtyFlags = -1L;
        // Links each included binding to this one as its container.
        setContainedBinding(this.loadingIndicator);
        setContainedBinding(this.emailField);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 lies outside the two child bits. Both children are invalidated too, so the next pass
     * rebinds them fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        this.loadingIndicator.invalidateAll();
        this.emailField.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any bit set or either child has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingIndicator.hasPendingBindings()) {
            return true;
        }
        if (this.emailField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLoadingError((LoadingButtonBinding) observable, fieldId);
            }
            case 1: {
                return onChangeEmptyLogin((FragmentDetailBinding) observable, fieldId);
            }
        }
        return false;
    }

    /**
     * Passes the same owner to both children so their bindings observe with it.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
        this.emailField.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears the bits and executes both children directly; each child decides its own work.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.loadingIndicator);
        ViewDataBinding.executeBindingsOn(this.emailField);
    }

    /**
     * Slot 0, bit 0x1, set only for BR._all.
     */
    private boolean onChangeLoadingError(LoadingButtonBinding loadingBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyLogin(FragmentDetailBinding emptyBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
