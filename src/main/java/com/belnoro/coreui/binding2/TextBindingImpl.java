/*
 * Binds a single TextView, which is also the layout root, to a LanguageItem and a click listener.
 * Neither variable is observable, so there are no local field slots. setItem sets bit 0x1,
 * setOnClickListener bit 0x2 and invalidateAll bit 0x4, and executeBindings applies only what
 * those bits select.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class TextBindingImpl extends ItemCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView titleText;

    public TextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped with no id lookups, and slot 0 is the TextView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.titleText = (TextView) bindings[0];
        this.titleText.setTag(null);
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
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * Always false, because this binding never registers anything for observation.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setItem(com.belnoro.core.common.language.LanguageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.belnoro.core.common.language.LanguageItem item = mItem;
        java.lang.String itemName = null;
        android.view.View.OnClickListener clickListener = mOnClickListener;

        // For example, setting only the listener gives mask 0x2: 0x2 & 0x6 rebinds the listener,
        // while 0x2 & 0x5 is zero, so the text is not touched. A null item sets the text to null.
        if ((dirtyFlags & 0x5L) != 0) {



                // read item.name
                itemName = (item != null) ? item.getName() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }
}
