/*
 * Binds a card with two button layouts to a MyOrderViewModel held in the viewModel field of
 * MyOrderBinding5, setting each button's click listener from the view model. setViewModel stores
 * the model, marks bit 0 dirty and requests a rebind. executeBindings later reads the flags under
 * the lock and reapplies both listeners when bit 0 or the everything bit is set. No observable
 * fields are tracked, so changes inside the view model show only after setViewModel or
 * invalidateAll.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class OrderActionsBinding extends MyOrderBinding5 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardRoot;
    @NonNull
    private final android.widget.LinearLayout leftButton;
    @NonNull
    private final android.widget.LinearLayout rightButton;
    // runtime
    // bit 0: view model, bit 1: everything
    private long dirtyFlags = -1L;
    public OrderActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, sViewsWithIds));
    }

    private OrderActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
        );
        this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);
        this.leftButton = (android.widget.LinearLayout) bindings[1];
        this.leftButton.setTag(null);
        this.rightButton = (android.widget.LinearLayout) bindings[2];
        this.rightButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(com.belnoro.feature.myorder.MyOrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0 is OR-ed in rather than assigned, so a pending full rebind (bit 1) is kept.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a setViewModel call made during this pass
            // sets bit 0 again and triggers another pass.
            this.dirtyFlags = 0;
        }
            android.view.View.OnClickListener viewModelOnRebookClick = null;
            android.view.View.OnClickListener viewModelOnRetryClick = null;
            com.belnoro.feature.myorder.MyOrderViewModel viewModel = this.viewModel;


            // Mask 0x3 matches both bits, so a new view model and a full rebind take the same
            // path. With a null view model both listeners are set to null, which removes any
            // earlier ones from the buttons.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRebookClick
                        viewModelOnRebookClick = viewModel.getOnRebookClick();
                        // read viewModel.onRetryClick
                        viewModelOnRetryClick = viewModel.getOnRetryClick();
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            this.leftButton.setOnClickListener(viewModelOnRebookClick);
            this.rightButton.setOnClickListener(viewModelOnRetryClick);
        }
    }
}
