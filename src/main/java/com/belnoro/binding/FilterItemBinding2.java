/*
 * Builds a filter section header from an inflated root and writes three inputs into it: the item's
 * name to the label, the filter text to the action text, and the click listener to the action
 * text. Each setter marks its own dirty bit and schedules a rebind; executeBindings takes and
 * clears the bits under the lock and rewrites only the views whose mask meets them.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.feature.searchresult.filters.list.FilterListItem;

/**
 * Binds a filter section header: the section name, and the select-all or reset action with its
 * click listener. Bit 0x1 is the filter text, 0x2 the item, 0x4 the click listener and 0x8 a full
 * refresh.
 */
public class FilterItemBinding2 extends FilterListItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline carries no expression; it is found by id and only handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterSectionTopGuideline, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView actionText;

    public FilterItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the label, 2 the action text and 3 the id-only guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the guideline and the label; the action text is held in this
        // class.
        super(bindingComponent, root, 0
            , (Guideline) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.actionText = (TextView) bindings[2];
        this.actionText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the refresh bit 0x8, which meets all three
        // masks, so the first pass writes every view.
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
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is BR.item and 5 is BR.clickListener; no id here reaches setFilterText, so the filter
        // text is set only by calling that method.
        if (17 == variableId) {
            setItem((FilterListItem) variable);
        }
        else if (5 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterText(@Nullable String FilterText) {
        // Unlike the other two setters it sends no notifyPropertyChanged.
        this.filterText = FilterText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable FilterListItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterText = this.filterText;
        FilterListItem item = this.item;
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String itemName = null;

        // A null item leaves the section name null.
        if ((dirtyFlags & 0xaL) != 0 && item != null) {
            // read item.name
            itemName = item.getName();
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the item bit 0x2 plus the refresh bit 0x8, so setItem or a full refresh
            // rewrites the label.
            TextViewBindingAdapter.setText(this.labelText, itemName);
        }
        // 0x9 is the filter text bit 0x1 plus 0x8. After setFilterText alone dirtyFlags is 0x1, so
        // 0x1 & 0x9 = 0x1 rewrites this text while 0x1 & 0xa and 0x1 & 0xc are both 0.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, filterText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The listener goes on the action text rather than on the root layout.
            this.actionText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterText
        flag 1 (0x2L): item
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
