/*
 * Attaches one click listener to both the root ConstraintLayout and the Button of a two-view
 * layout, so a tap on either reaches the same handler. The constructor maps the views and then
 * calls invalidateAll, so the first executeBindings pass applies the listener even when it is
 * still null. setClickListener stores the listener in the inherited mClickListener field, sets a
 * dirty bit and requests a rebind. executeBindings later reads and clears the flags under the
 * object lock and applies the listener when a relevant bit is set.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.BindingVariables;

public class ClickableButtonsBinding extends ViewClickBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full invalidation. The field starts
     * at -1 (every bit set), so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final Button actionButton;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ClickableButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClickableButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (Button) bindings[1];
        this.actionButton.setTag(null);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // The mask 0x3 joins the listener bit and the invalidation bit. For example, after
        // construction the flags are 0x2, 0x2 & 0x3 = 2, and the current listener is applied.
        long clickListenerUiutilsType = (dirtyFlags & 0x3L);
        if (clickListenerUiutilsType != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.actionButton.setOnClickListener(clickListener);
        }
    }
}
