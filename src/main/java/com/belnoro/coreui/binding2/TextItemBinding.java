/*
 * Binds a single TextView, which is also the layout root, to an OnlyPickItem's title and to a
 * click listener, both held in ItemBindingBase. setItem sets bit 0x1, setClickListener sets 0x2
 * and invalidateAll sets 0x4. executeBindings clears the flag word under the lock and updates only
 * the parts whose bit, or the full-refresh bit, is set.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TextItemBinding extends ItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView label;
    private long mDirtyFlags = -1L;

    public TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot: the root TextView is the label.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.label = (TextView) bindings[0];
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setItem(@Nullable com.belnoro.coreui.onlypick.OnlyPickItem item)
    {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener)
    {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked; changes inside the item are not
        // seen until setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.belnoro.coreui.onlypick.OnlyPickItem item = this.item;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // The title is read only when the item bit or full refresh is set; a null item leaves
        // itemTitle null, and that null is then written to the label.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            itemTitle = item.getTitle();
        }

        // Example: after only setItem the snapshot is 0x1; 0x1 & 0x6 is 0, so the listener is left
        // alone, while 0x1 & 0x5 is non-zero and the text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            this.label.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemTitle);
        }
    }
}
