/*
 * Binds two click listeners and an error item onto the views of an error dialog layout. Each
 * setter stores its value, sets its own dirty bit, fires a property-change notice and requests a
 * rebind. executeBindings then reads and clears the bits under a lock and updates only the views
 * whose inputs changed. The constructor takes six views from the inflated root and calls
 * invalidateAll, so the first pass applies everything.
 */
package com.belnoro.market.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.belnoro.market.BR;

public class MarketErrorDialogBindingImpl extends MarketErrorDialogBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings receives null for both.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button dismissButton;

    public MarketErrorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's six tagged views into an array indexed by tag number,
        // and the private constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MarketErrorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each captured view has its binding tag reset to null once it is held in a field.
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dismissButton = (android.widget.Button) bindings[5];
        this.dismissButton.setTag(null);
        this.title.setTag(null);
        this.actionButton.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 (flag 3) appears in every mask used by executeBindings (0xc, 0xa, 0x9), so
                // this single bit forces all view updates. Assigning it instead of OR-ing loses
                // nothing, because every block runs anyway.
                mDirtyFlags = 0x8L;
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
    public void setDismissListener(android.view.View.OnClickListener DismissListener) {
        this.mDismissListener = DismissListener;
        synchronized(this) {
            // The setter only records the change here; the listener reaches a view on the next
            // executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dismissListener);
        super.requestRebind();
    }
    @Override
    public void setRetryListener(android.view.View.OnClickListener RetryListener) {
        this.mRetryListener = RetryListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retryListener);
        super.requestRebind();
    }
    @Override
    public void setErrorItem(com.belnoro.market.common.dialog.marketerror.MarketErrorDialogItem ErrorItem) {
        this.mErrorItem = ErrorItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter running during this pass sets
            // a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener dismissListener = this.mDismissListener;
        boolean errorItemHasTitle = false;
        int errorItemGetDisplayNameRes = 0;
        android.view.View.OnClickListener retryListener = this.mRetryListener;
        int errorItemGetMessageRes = 0;
        com.belnoro.market.common.dialog.marketerror.MarketErrorDialogItem errorItem = this.mErrorItem;
        int errorItemGetIconRes = 0;
        int errorItemGetErrorButtonRes = 0;

        // 0xc is errorItem (0x4) or full invalidation (0x8). For example, after only setErrorItem,
        // 0x4 & 0xc = 4, so the item views update, while 0x4 & 0xa and 0x4 & 0x9 are 0, so the
        // listeners are left alone.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null item keeps the defaults: zero resource ids, and hasTitle false, which
                // hides the title and the action button.
                if (errorItem != null) {
                    // read errorItem.iconRes
                    errorItemGetIconRes = errorItem.getIconRes();
                    // read errorItem.errorButtonRes
                    errorItemGetErrorButtonRes = errorItem.getErrorButtonRes();
                    // read errorItem.messageRes
                    errorItemGetMessageRes = errorItem.getMessageRes();
                    // read errorItem.displayNameRes
                    errorItemGetDisplayNameRes = errorItem.getDisplayNameRes();
                    // read errorItem.hasTitle
                    errorItemHasTitle = errorItem.getHasTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.icon.setImageResource(errorItemGetIconRes);
            com.belnoro.coreui.binding.TextViewBindings.setTextResource(this.dismissButton, errorItemGetErrorButtonRes);
            // hasTitle drives two views. The title is removed from layout, while actionButton only
            // turns invisible and keeps its space.
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.title, errorItemHasTitle);
            com.belnoro.coreui.binding.TextViewBindings.setTextResource(this.title, errorItemGetDisplayNameRes);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrInvisible(this.actionButton, errorItemHasTitle);
            com.belnoro.coreui.binding.TextViewBindings.setTextResource(this.messageText, errorItemGetMessageRes);
        }
        // 0xa combines the retry listener bit (0x2) with the invalidation bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.dismissButton.setOnClickListener(retryListener);
        }
        // 0x9 combines the dismiss listener bit (0x1) with the invalidation bit (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            this.actionButton.setOnClickListener(dismissListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dismissListener
        flag 1 (0x2L): retryListener
        flag 2 (0x4L): errorItem
        flag 3 (0x8L): null
    flag mapping end*/
}
