/*
 * Binds a CallSheetViewModel item to a LinearLayout root and a VectorDrawableTextView. The text
 * view shows the item's driver phone number and forwards clicks to the item's listener. No
 * observable is registered: setItem sets bit 0x1 and invalidateAll bit 0x2, and either bit makes
 * executeBindings re-read and re-apply both values together.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.VectorDrawableTextView;

public class VectorTextBindingImpl extends ItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final VectorDrawableTextView actionText;

    public VectorTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped without id lookups: slot 0 is the root and slot 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VectorTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (VectorDrawableTextView) bindings[1];
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observables.
        return false;
    }


    @Override
    public void setItem(com.belnoro.coreui.injection.page.CallSheetViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.belnoro.coreui.injection.page.CallSheetViewModel item = mItem;
        android.view.View.OnClickListener itemClickListener = null;
        java.lang.String itemDriverPhoneNumber = null;

        // The item's getters are called only here, so later changes inside the same item reach the
        // view only after another setItem or invalidateAll. A null item passes null for both the
        // listener and the text.
        if ((dirtyFlags & 0x3L) != 0) {



                // read item.clickListener
                itemClickListener = (item != null) ? item.getClickListener() : null;
                // read item.driverPhoneNumber
                itemDriverPhoneNumber = (item != null) ? item.getDriverPhoneNumber() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionText.setOnClickListener(itemClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, itemDriverPhoneNumber);
        }
    }
}
