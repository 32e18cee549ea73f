/*
 * Builds the header's binding from an inflated root: mapBindings fills three slots, the superclass
 * receives the title text and the divider, and the root card stays here. No variable is bound, so
 * the dirty flags only record whether a pass is pending, and executeBindings just clears them.
 */
package com.belnoro.binding;

import com.belnoro.R;

/**
 * Binding for the order summary header of an order: a card with a title text and a divider, found by
 * id and carrying no expressions.
 */
public class BlockTitleBinding2 extends TextWithDividerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blockTitle, 1);
        sViewsWithIds.put(R.id.myOrderDivider, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public BlockTitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Three slots: 0 is the root card, and 1 and 2 are the title and the divider that
        // sViewsWithIds places by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlockTitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag mapBindings read from the root card so the tag is free again; setRootTag
        // then links the root view to this binding.
        this.rootCard.setTag(null);
        setRootTag(root);
        // rebind dirty flags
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
