/*
 * Binds a cart review card so that its checkout button takes its click listener from a
 * CartReviewViewModel. No observable values are involved. setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2, and on any pass where either bit is set, executeBindings reads the
 * listener from the view model and applies it to the button.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;

public class MyOrderCardBinding extends com.belnoro.binding.CartReviewActionsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title and myOrderDivider take slots 2 and 3 by id, while slots 0 and 1 come from tags on
        // the card and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnoro.R.id.title, 2);
        sViewsWithIds.put(com.belnoro.R.id.myOrderDivider, 3);
    }
    
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public MyOrderCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyOrderCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observable slots, nothing in this card is registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.checkoutButton.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observables to dispatch, so every call returns false and
        // triggers no rebind.
        return false;
    }

    @Override
    public void setViewModel(com.belnoro.feature.cartreview.CartReviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelGetOnClickListener = null;
        com.belnoro.feature.cartreview.CartReviewViewModel viewModel = this.viewModel;

        // 0x3 covers a view model change and a full refresh. A null viewModel leaves the listener
        // null, which clears the button's click listener.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOnClickListener
                    viewModelGetOnClickListener = viewModel.getOnClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.checkoutButton.setOnClickListener(viewModelGetOnClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
