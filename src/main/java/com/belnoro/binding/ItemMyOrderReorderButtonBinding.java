/*
 * Binds a layout whose only view is a button, and sets the button's click listener to the one
 * returned by the view model's getOnHelpClick. setViewModel raises bit 0x1 and invalidateAll
 * raises bit 0x2, and executeBindings applies the listener when either bit is set.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myorder.MyOrderViewModel;

public class ItemMyOrderReorderButtonBinding extends MyOrderBinding2 {

    //region setup
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is needed because the single view is found by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    @NonNull
    private final Button reorderButton;

    public ItemMyOrderReorderButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 matches the single slot objects[0], which holds the button as the layout
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is inside the 0x3 mask, so a full invalidation reapplies the listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyOrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Setting bit 0x1 before the rebind request makes the next pass read the new model's
            // listener.
            mDirtyFlags |= 1L;
        }
        // generated BR id of the bound variable
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    //endregion

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock keeps a concurrent setViewModel from having its bit wiped
            // after the snapshot.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnHelpClick = null;
        MyOrderViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the listener stays null.
            if (viewModel != null) {
                // read viewModel::onHelpClick
                viewModelOnHelpClick = viewModel.getOnHelpClick();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null to setOnClickListener removes any listener a previous model installed.
            this.reorderButton.setOnClickListener(viewModelOnHelpClick);
        }
    }

    private ItemMyOrderReorderButtonBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] objects) {
        // The superclass receives no views; the button is kept only in this class's private field.
        super(bindingComponent, root, 0
        );
        reorderButton = (Button) objects[0];
        reorderButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
