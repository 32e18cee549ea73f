/*
 * Binds one filter entry to a single CheckedTextView: the item supplies its name and checked
 * state, and the listener handles clicks on the view. setItem and setListener each set their own
 * dirty bit, and executeBindings clears the bits under the lock and refreshes only the parts those
 * bits cover.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.feature.searchresult.filters.list.FilterListItem;

public class FilterListItemBinding extends FilterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CheckedTextView checkedTextView;

    public FilterListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, filled with the CheckedTextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.checkedTextView = (CheckedTextView) bindings[0];
        this.checkedTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; masks 0x5 and 0x6 both include it, so the item and the
                // listener are each applied again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this returns false for every change; the view
        // changes only through the setters or invalidateAll.
        switch (localFieldId) {
            case 0 :
        }
        return false;
    }

    @Override
    public void setItem(@Nullable FilterListItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.listener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under one lock keeps a setter called during this pass
            // from having its bit wiped.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        FilterListItem item = this.item;
        android.view.View.OnClickListener clickListener = this.listener;
        boolean itemChecked = false;

        // With a null item the view is unchecked and its text set to null.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            itemName = item.getName();
            itemChecked = item.getChecked();
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.checkedTextView.setChecked(itemChecked);
            TextViewBindingAdapter.setText(this.checkedTextView, itemName);
        }
        // Example: setListener alone sets 0x2, so 0x5 is clear and only the click listener is
        // rebound, leaving the text and checked state as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.checkedTextView.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
