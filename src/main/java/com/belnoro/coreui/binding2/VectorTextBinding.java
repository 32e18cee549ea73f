/*
 * Binds a LinearLayout container and a VectorDrawableTextView label to a ContactUsViewModel kept
 * in BaseBinding, using only the view model's click listener. setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings fetches the listener and installs it on the label
 * whenever either bit is set.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.VectorDrawableTextView;

public class VectorTextBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final VectorDrawableTextView label;
    private long mDirtyFlags = -1L;

    public VectorTextBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: 0 is the container root and 1 is the label.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private VectorTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (VectorDrawableTextView) bindings[1];
        this.label.setTag(null);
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
    public void setViewModel(@Nullable com.belnoro.coreui.contactus.dialog.ContactUsViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the view model's listener is read once per pass; a different
        // listener it returns later is only picked up after setViewModel or invalidateAll triggers
        // another pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnoro.coreui.contactus.dialog.ContactUsViewModel viewModel = this.viewModel;
        // The listener is fetched only on a dirty pass; with no view model it is null, and
        // installing null removes any earlier listener from the label.
        android.view.View.OnClickListener clickListener = (dirtyFlags & 0x3L) != 0 ? viewModel != null ? viewModel.getOnClickListener() : null : null;

        if ((dirtyFlags & 0x3L) != 0) {
            this.label.setOnClickListener(clickListener);
        }
    }
}
