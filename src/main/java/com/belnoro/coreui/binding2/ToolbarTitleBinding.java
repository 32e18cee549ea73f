/*
 * Concrete binding for the toolbar layout that shows the title in its own TextView. The
 * constructor maps three views, clears their binding tags and marks everything dirty; setTitle
 * stores the string, sets bit 0x1 and asks for a rebind, and executeBindings later copies the
 * title into the TextView. Nothing is observed, so a new title only appears through another
 * setTitle call.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.ResourceIdsMain;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarTitleBinding extends ToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final TextView titleText;

    /**
     * Bit 0x1 means the title changed and 0x2 a full invalidation; invalidateAll in the
     * constructor replaces the -1 start value.
     */
    private long mDirtyFlags = -1;

    public ToolbarTitleBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private ToolbarTitleBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // Slot 0 is the root AppBarLayout, slot 2 the Toolbar found through sViewsWithIds, and
        // slot 1 the tagged title TextView.
        super(
                bindingComponent,
                root,
                0,
                (AppBarLayout) bindings[0],
                (Toolbar) bindings[2]
        );
        appBar.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.title;
        // Mask 0x3 covers both bits, so the first pass after construction writes the title even
        // while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    static {
        sIncludes = null;
        // The Toolbar is looked up by its ID, which is mapped here to slot 2 for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdsMain.toolbar, 2);
    }
}
