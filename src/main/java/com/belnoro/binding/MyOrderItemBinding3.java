/*
 * Binds the text of a MyOrderItem.CancellationItem to a single title TextView inside a card. The
 * constructor maps two tagged views, clears their tags and calls invalidateAll. setViewModel then
 * sets bit 0x1 and requests a rebind, and executeBindings copies and clears the flags under the
 * lock before writing the text. With no view model set, the title receives null.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myorder.MyOrderItem;

public class MyOrderItemBinding3 extends MyOrderItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because both views are found by binding tag and none by id.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView card;
    @NonNull
    private final android.widget.TextView title;
    /**
     * Bit 0x1 is a new view model and bit 0x2 a full invalidation; both fall under the 0x3 mask in
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public MyOrderItemBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the card at 0 and the title at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private MyOrderItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    public void setViewModel(MyOrderItem.CancellationItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String ViewModelText = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.belnoro.feature.myorder.MyOrderItem.CancellationItem viewModel = this.mViewModel;
        // Example: setViewModel leaves the flags at 0x1, or 0x3 if the first bind has not run yet,
        // so the mask result is non-zero and the title is rewritten. Flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.text
                ViewModelText = viewModel.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ViewModelText);
        }
    }
}
