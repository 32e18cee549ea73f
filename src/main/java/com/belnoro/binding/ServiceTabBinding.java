/*
 * Holds a card with an AutoWidthTabLayout tab row and a top divider, and passes both to the
 * superclass. setViewModel only stores the CartRow.ServiceTabs value. It sets no dirty bit and
 * requests no rebind, and executeBindings only clears the flags, so no view is written from the
 * view model in this code. Pending work comes only from the constructor's invalidateAll.
 */
package com.belnoro.binding;

import com.belnoro.R;

public class ServiceTabBinding extends CartReviewTabBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab row goes to slot 1 and the divider to slot 2. Slot 0, the root card, is read
        // from the array without an ID entry.
        sViewsWithIds.put(R.id.serviceTab, 1);
        sViewsWithIds.put(R.id.topDivider, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ServiceTabBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The 3 is the slot count: the root card, the tab row and the divider.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceTabBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means nothing is observed, matching the onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (com.belnoro.feature.menucart.AutoWidthTabLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belnoro.feature.cartreview.CartRow.ServiceTabs ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass. Afterwards hasPendingBindings
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
