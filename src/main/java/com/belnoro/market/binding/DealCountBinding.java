/*
 * Binds a layout with a root, a button and three header views that have ids only, and passes the
 * header views to the superclass. It has no variables and no observable fields. Its only bound
 * value is the button text: a string resource followed by the fixed suffix " (0/2)". That text is
 * written on the first pass after construction and again after each invalidateAll.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.market.MarketStrings;
import com.belnoro.market.ViewIds;

public class DealCountBinding extends ViewImageTextBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The header views have ids but no expressions, so they are given slots 2 to 4 for
        // mapBindings to fill.
        sViewsWithIds.put(ViewIds.headerView, 2);
        sViewsWithIds.put(ViewIds.headerTitle, 3);
        sViewsWithIds.put(ViewIds.headerIcon, 4);
    }

    /**
     * Starts at -1 so the binding counts as pending. invalidateAll then narrows the flags to bit
     * 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final Button actionButton;
    @NonNull
    private final ConstraintLayout rootLayout;

    public DealCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))
        ;
    }

    private DealCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields, so onFieldChange never receives a change and always returns
        // false.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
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
            // Bit 0x1 is the only bit this binding uses. Once executeBindings clears it,
            // hasPendingBindings returns false until the next invalidation.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The label is looked up from the button's own resources on every pass, so it follows
            // the current configuration. The suffix is a fixed literal.
            TextViewBindingAdapter.setText(this.actionButton, this.actionButton.getResources().getString(MarketStrings.selectButtonLabel) + " (0/2)");
        }
    }
}
