/*
 * Binds a number and a text to the two texts of a rating row. setCount stores an Integer and
 * setText a String; each marks its own dirty bit and schedules a rebind, and executeBindings
 * converts the count with toString before writing it to countText and writes the text to
 * valueText.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one star-level row of the rating breakdown: the star level (count) and the number of
 * ratings at that level (text). Bit 0x1 is the text, 0x2 the count and 0x4 a full refresh.
 */
public class RatingItemBinding2 extends ValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id: each view used sits in a tagged slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView countText;
    @NonNull
    private final TextView valueText;

    public RatingItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the count text and 2 the value text, all held in
        // this class rather than passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RatingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is BR.count; the text has no id here and is set only through setText.
        if (7 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        // Unlike setCount, it sends no notifyPropertyChanged.
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
        java.lang.String text = this.text;
        // count is kept as an Integer, so a missing value stays null instead of turning into 0.
        java.lang.Integer count = this.count;
        java.lang.String countToString = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null count leaves the star level empty rather than "null".
                if (count != null) {
                    // read count.toString()
                    countToString = count.toString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the count bit 0x2 plus the refresh bit 0x4: setCount(5) gives dirtyFlags 0x2,
            // 0x2 & 0x6 = 0x2, and countText shows "5", while 0x2 & 0x5 = 0 leaves valueText
            // alone.
            TextViewBindingAdapter.setText(this.countText, countToString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the text bit 0x1 plus the refresh bit, so only setText or a full refresh
            // rewrites valueText.
            TextViewBindingAdapter.setText(this.valueText, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): count
        flag 2 (0x4L): null
    flag mapping end*/
}
