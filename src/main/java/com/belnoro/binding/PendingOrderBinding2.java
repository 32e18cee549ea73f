/*
 * Binds an OrderStep to one row of a step list: a title, a description, a separator and a divider
 * whose state depends on whether the step is first or last. The constructor maps five tagged
 * views. The description, title and divider views belong to DeliveryStepItemBinding, while the
 * root and separator are private fields here. setViewModel sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, reads the step's texts and position
 * flags, and writes them in one pass.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.pendingorder.OrderStep;

public class PendingOrderBinding2 extends DeliveryStepItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.view.View separator;
    /**
     * Bit 0x1 is a new step and bit 0x2 a full invalidation, tested together with the 0x3 mask.
     */
    private long dirtyFlags = -1;

    public PendingOrderBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the ConstraintLayout and 2 the separator, while 1, 3 and 4 go to the
        // superclass views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private PendingOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.descriptionText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.separator = (android.view.View) bindings[2];
        this.separator.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        // Inside the constructor the bare name root means the View parameter, not the field of the
        // same name, so setRootTag receives the View passed in.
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
    public void setViewModel(OrderStep ViewModel) {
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
        boolean ViewModelLastItem = false;
        java.lang.String ViewModelDescription = null;
        java.lang.String ViewModelTitle = null;
        boolean ViewModelFirstItem = false;
        boolean ViewModelNotLastItem = false;
        boolean ViewModelNotFirstItem = false;

        // Copying and clearing under the lock lets a setter that runs during the write set its bit
        // again and trigger another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.belnoro.feature.pendingorder.OrderStep viewModel = this.mViewModel;
        // The two negated values are computed outside the null check. With no step set, both are
        // true: the separator gets true and the divider is enabled, while the texts are null and
        // title and description are disabled.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.lastItem
                ViewModelLastItem = viewModel.isLastItem();
                // read viewModel.description
                ViewModelDescription = viewModel.getDescription();
                // read viewModel.title
                ViewModelTitle = viewModel.getTitle();
                // read viewModel.firstItem
                ViewModelFirstItem = viewModel.isFirstItem();
            }

            // read !viewModel.lastItem
            ViewModelNotLastItem = !ViewModelLastItem;
            // read !viewModel.firstItem
            ViewModelNotFirstItem = !ViewModelFirstItem;
        }
        // Example: for a first step that is not last, title and description are enabled, the
        // separator gets true and the divider is disabled. For a last step that is not first, the
        // texts are disabled, the separator gets false and the divider is enabled.
        if ((dirtyFlags & 0x3L) != 0) {
            this.descriptionText.setEnabled(ViewModelFirstItem);
            com.belnoro.coreui.binding.TextViewBindings.setTextOrGone(this.descriptionText, ViewModelDescription);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.separator, ViewModelNotLastItem);
            this.titleText.setEnabled(ViewModelFirstItem);
            com.belnoro.coreui.binding.TextViewBindings.setTextOrGone(this.titleText, ViewModelTitle);
            this.divider.setEnabled(ViewModelNotFirstItem);
        }
    }
}
