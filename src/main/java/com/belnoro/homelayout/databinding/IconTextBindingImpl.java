/*
 * One-view binding that puts a click listener on its root FrameLayout. Bit 0x1 marks a new
 * listener and bit 0x2 a full invalidate, and executeBindings applies the listener when either is
 * set.
 */
package com.belnoro.homelayout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The "view all" cell after a section's restaurants: the whole cell takes the click listener.
 */
public class IconTextBindingImpl extends IconTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // 0x1: onClickListener, 0x2: everything
    private long mDirtyFlags = -1L;

    public IconTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IconTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x2 before any setter runs, so a binding that
        // never receives a listener still binds null once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Assigning rather than OR-ing drops any pending 0x1 bit, which changes nothing because
        // 0x2 also passes the 0x3 mask.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mOnClickListener is read at execution time, so if several setOnClickListener calls come
        // before one pass, only the last listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(mOnClickListener);
        }
    }
}
