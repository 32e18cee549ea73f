/*
 * Binds a menu item row that shows a name, a discount price and an original price, and sets the
 * visibility of the original price and the divider from a discount flag. The values come from
 * plain getters, not observables, so the row refreshes only after setViewModel or invalidateAll.
 * Each of those sets its own dirty bit and requests a rebind, and executeBindings clears the bits,
 * reads the four values and writes them all to the views.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.restaurant.menu.RestaurantMenuItem;

public class ItemMenuListBinding extends RestaurantInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id map, so mapBindings finds every view through its binding tag,
        // filling five slots.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemMenuListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMenuListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. The casts decide
        // which slot feeds each inherited view field, so they must match the layout's tag
        // numbering.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[4]);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field assigned. It overwrites the all-ones
        // initial flags with 2, the full-refresh bit.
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
        synchronized(this) {
                // 2 is the full-refresh bit and setViewModel uses 1. Together they make the 0x3
                // mask, so either one refreshes every view.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing observable is registered, so no field change can require a rebind.
        return false;
    }

    /**
     * Sets bit 1 after storing the model. A null model is accepted, and executeBindings then
     * writes null texts and passes false for showDiscounts.
     */
    @Override
    public void setViewModel(@Nullable RestaurantMenuItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        // BR id of the bound variable
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOriginalPrice = null;
        java.lang.String itemName = null;
        boolean itemShowDiscounts = false;
        java.lang.String itemDiscountPrice = null;
        com.belnoro.feature.restaurant.menu.RestaurantMenuItem viewModel = this.mViewModel;

        // One mask covers both bits because every value depends only on the model. With a null
        // model, all texts stay null and showDiscounts stays false.
        if ((dirtyFlags & 0x00000003L) != 0) {
            if (viewModel != null) {
                // read viewModel.name
                itemName = viewModel.getName();
                // read viewModel.showDiscounts
                itemShowDiscounts = viewModel.getShowDiscounts();
                // read viewModel.discountPrice
                itemDiscountPrice = viewModel.getDiscountPrice();
                // read viewModel.originalPrice
                itemOriginalPrice = viewModel.getOriginalPrice();
            }
        }

        // value setters
        if ((dirtyFlags & 0x00000003L) != 0) {
            // All five writes happen on every pass, whichever bit fired. The discount price goes
            // to firstText, the original price to secondText and the name to thirdText. The same
            // showDiscounts value goes to both secondText and the divider, so those two always get
            // the same visibility call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, itemDiscountPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, itemOriginalPrice);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.secondText, itemShowDiscounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, itemName);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.divider, itemShowDiscounts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
