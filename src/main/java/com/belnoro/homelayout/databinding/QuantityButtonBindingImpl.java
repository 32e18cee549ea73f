/*
 * Binds a card whose caption shows a pluralized item count, whose title is a fixed lowercased
 * string, and whose root forwards clicks to a listener. The constructor passes five located views
 * to the base class and keeps the constraint root; three of the views are found by resource ID.
 * setOnClickListener and setCount store their variable and set bits 0x1 and 0x2. executeBindings
 * then rebinds each view under its own mask.
 */
package com.belnoro.homelayout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.homelayout.BindingVariables;
import com.belnoro.homelayout.PluralResources;
import com.belnoro.homelayout.ResourceIds;
import com.belnoro.homelayout.StringResources;

public class QuantityButtonBindingImpl extends ItemCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3, 4 and 5 come from these IDs; slots 1 and 2 are found without an ID, and slot 0
        // is the root.
        sViewsWithIds.put(ResourceIds.itemCardImage, 3);
        sViewsWithIds.put(ResourceIds.itemCardIcon, 4);
        sViewsWithIds.put(ResourceIds.itemCardLabel, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QuantityButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuantityButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the base constructor's parameter types: slots 4 and 3 are image
        // views, and slots 1, 5 and 2 are text views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of every mask in executeBindings, so a full rebind reapplies the
                // listener, the title and the caption.
                mDirtyFlags = 0x4L;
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
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The value is stored in onClickListener, but the change is announced under
        // BindingVariables.clickHandler.
        notifyPropertyChanged(BindingVariables.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setCount(java.lang.Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.count);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfQuantityTitleTextView = null;
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        java.lang.Integer count = this.count;

        // Mask 0x6 is count (0x2) plus full rebind (0x4). safeUnbox reads a null count, as on the
        // first pass before it is set, as 0.
        if ((dirtyFlags & 0x6L) != 0) {
            android.content.res.Resources captionGetResources = caption.getResources();
            captionGetResources.getQuantityString(PluralResources.itemCount, androidx.databinding.ViewDataBinding.safeUnbox(count), count);
            // For example, a count of 3 selects the plural form for 3 and passes 3 as the format
            // argument; a null count gives quantity 0 and a null format argument.
            stringValueOfQuantityTitleTextView = caption.getResources().getQuantityString(PluralResources.itemCount, androidx.databinding.ViewDataBinding.safeUnbox(count), count);
        }
        // Mask 0x5 is the listener bit (0x1) plus full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        // Depends only on the full-rebind bit, because the text comes from a string resource and
        // not from a variable; toLowerCase uses the default locale.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, this.title.getResources().getString(StringResources.itemCardTitle).toLowerCase());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, stringValueOfQuantityTitleTextView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): count
        flag 2 (0x4L): null
    flag mapping end*/
}
