/*
 * Builds a takeaway card's binding from an inflated root and binds one value, the title, to the
 * card's title text. setTitle stores the value, sets bit 0x1, notifies BR.title and schedules a
 * rebind; executeBindings then clears the bits and writes the text.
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

import com.belnoro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the takeaway card of the partner list: its title. Bit 0x1 is the title and 0x2 a full
 * refresh.
 */
public class PartnerItemBinding extends CardDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 carry no expression: they are found by id and only handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.takeawayLogoCard, 2);
        sViewsWithIds.put(R.id.takeawayPriceText, 3);
        sViewsWithIds.put(R.id.takeawayTimeText, 4);
    }
    // views
    @NonNull
    private final MaterialCardView rootCard;

    public PartnerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root card, 1 the title text, and 2 to 4 the id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartnerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (MaterialCardView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        // Tags are cleared on the root card and the title text, the two views mapBindings found by
        // tag.
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to the refresh bit 0x2, so the first pass writes the title even
        // while it is still null.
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is BR.title; a non-null, non-String value fails the cast, and any other id returns
        // false.
        if (47 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value is kept in the superclass field subtitle, and executeBindings reads that same
        // field back for titleText.
        this.subtitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
        java.lang.String title = this.subtitle;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when the title bit 0x1 or the refresh bit 0x2 is set (mask 0x3); a null title
            // is passed to setText as null.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
