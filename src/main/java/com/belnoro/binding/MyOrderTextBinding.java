/*
 * Shows one order status line in a single TextView, using the status title as text and its style's
 * border colour and start icon. setViewModel marks bit 0x1 and invalidateAll bit 0x2.
 * executeBindings takes and clears the flags under the lock, and when either bit is set it reads
 * the status and its StatusColor and applies all three values together.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.core.common.display.StatusColor;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.feature.myorder.MyOrderItem;

public class MyOrderTextBinding extends MyOrderItemBinding4 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; the only view is the root TextView at index 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView messageText;
    // runtime
    private long mDirtyFlags = -1L;

    public MyOrderTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MyOrderTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.messageText = (android.widget.TextView) bindings[0];
        this.messageText.setTag(null);
        // The invalidateAll that follows replaces the all-ones starting flags with 0x2, so the
        // first executeBindings binds.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field callbacks never request a rebind; changes
        // come only through setViewModel.
        return false;
    }

    @Override
    public void setViewModel(MyOrderItem.Status ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a setViewModel that lands during binding pending for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        StatusColor viewModelStyle = null;
        int viewModelStyleBorderColor = 0;
        int viewModelStyleIconResId = 0;
        MyOrderItem.Status viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                }


                // A missing view model or style leaves the border colour and icon id at 0, and
                // those zeros are still passed to the setters.
                if (viewModelStyle != null) {
                    // read viewModel.style.borderColor
                    viewModelStyleBorderColor = viewModelStyle.getBorderColor();
                    // read viewModel.style.iconResId
                    viewModelStyleIconResId = viewModelStyle.getIconResId();
                }
        }
        // Text, border and icon are set together in one block, so a new status replaces all three
        // at once.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelTitle);
            ViewBindings2.setBorderColor(this.messageText, viewModelStyleBorderColor);
            TextViewBindings.setDrawableStart(this.messageText, viewModelStyleIconResId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
