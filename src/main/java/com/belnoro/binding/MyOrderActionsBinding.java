package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binds three click targets from the model: index 1 receipt, index 2 map, index 3 review.
 */
public class MyOrderActionsBinding extends com.belnoro.binding.MyOrderBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups: all four views are found from their layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public MyOrderActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyOrderActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange always returns false and only setModel or
        // invalidateAll trigger a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(com.belnoro.feature.myorder.MyOrderViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener modelOnReceiptClick = null;
        android.view.View.OnClickListener modelOnReviewClick = null;
        com.belnoro.feature.myorder.MyOrderViewModel model = this.model;
        android.view.View.OnClickListener modelOnMapClick = null;

        // 0x3 = 0x2 | 0x1: full rebind or a new model. A null model clears all three listeners to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.onReviewClick
                    modelOnReviewClick = model.getOnReviewClick();
                    // read model.onReceiptClick
                    modelOnReceiptClick = model.getOnReceiptClick();
                    // read model.onMapClick
                    modelOnMapClick = model.getOnMapClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The order matches the getter names: receipt to view 1, map to view 2, review to view
            // 3. Changing a layout index here changes which row fires which action.
            this.mboundView1.setOnClickListener(modelOnReceiptClick);
            this.mboundView2.setOnClickListener(modelOnMapClick);
            this.mboundView3.setOnClickListener(modelOnReviewClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
