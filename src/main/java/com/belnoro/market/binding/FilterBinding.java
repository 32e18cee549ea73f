/*
 * Binds a filter row to a DealListFilterItem.Section and a click listener. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later copies the section name
 * into subtitleText and attaches the listener to titleText. Bit 1 marks the item, bit 2 the
 * listener and bit 4 a full invalidation, so each view is updated only when something feeding it
 * has changed.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.market.BindingVariables;
import com.belnoro.market.feature.dealslist.filter.DealListFilterItem;

public class FilterBinding extends FilterTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are looked up by id; mapBindings finds the root and both text views by their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public FilterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
        synchronized (this) {
            // The value 4 sets only the full-invalidation bit, which both masks in executeBindings
            // include, so every view is rewritten.
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public void setItem(DealListFilterItem.Section item) {
        this.item = item;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        DealListFilterItem.Section item = this.item;
        String subtitleText = null;
        View.OnClickListener clickListener = this.clickListener;

        // Mask 5 covers the item bit and the invalidation bit. For example, a call to
        // setClickListener alone leaves the flags at 2: 2 & 5 is 0, so the subtitle is left as it
        // is, while 2 & 6 reapplies the listener.
        long flagsValue = dirtyFlags & 5L;

        // With a null item, subtitleText stays null, and the text view is cleared when the mask
        // fires.
        if ((flagsValue != 0L) && (item != null)) {
            subtitleText = item.getName();
        }

        long flagsOnClick = dirtyFlags & 6L;
        if ((flagsOnClick) != 0L) {
            this.titleText.setOnClickListener(clickListener);
        }

        if ((flagsValue) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleText);
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
