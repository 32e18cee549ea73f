/*
 * Binds one payment-detail line inside an order card. The name goes to the first text, and a price
 * built from an integer cent amount, a currency symbol and a sign flag goes to the second. The
 * model is read through plain getters, so the views change only after setViewModel or
 * invalidateAll. Both set a dirty bit and request a rebind, and executeBindings clears the bits
 * under the lock and writes both texts.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myorder.MyOrderItem;
import com.google.android.material.card.MaterialCardView;

public class ItemMyOrderPaymentDetailsItemBinding extends MyOrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final MaterialCardView cardView;

    public ItemMyOrderPaymentDetailsItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the card root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMyOrderPaymentDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count since no observable is tracked. The casts depend on
        // the slot numbering from mapBindings.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first rebind can use them. It overwrites the
        // all-ones initial flags with 2.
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
                // The value 2 forces a full refresh and lies inside the 0x3 mask used by
                // executeBindings.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever needs a rebind.
        return false;
    }

    /**
     * Sets bit 1 and requests a rebind; the model may be null.
     */
    @Override
    public void setViewModel(@Nullable MyOrderItem.PaymentDetailItem ViewModel) {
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
        boolean viewModelIsPositive = false;
        java.lang.String viewModelName = null;
        java.lang.String viewModelCurrencySymbol = null;
        int viewModelCentsValue = 0;
        com.belnoro.feature.myorder.MyOrderItem.PaymentDetailItem viewModel = this.mViewModel;

        // With a null model the defaults above are used: no name, no symbol, 0 cents and
        // isPositive false.
        if ((dirtyFlags & 0x00000003L) != 0) {
            if (viewModel != null) {
                // read viewModel.isPositive
                viewModelIsPositive = viewModel.getPositive();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.currencySymbol
                viewModelCurrencySymbol = viewModel.getCurrencySymbol();
                // read viewModel.centsValue
                viewModelCentsValue = viewModel.getCentsValue();
            }
        }

        // value setters
        if ((dirtyFlags & 0x00000003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelName);
            // The cent amount, symbol and sign are passed through unformatted, and setPriceText
            // turns them into the shown text. For example, a model with 1250 cents and isPositive
            // true hands exactly 1250 and true to it.
            com.belnoro.feature.menucart.adapters.TakeAwayBindingsKt.setPriceText(this.secondText, viewModelCentsValue, viewModelCurrencySymbol, viewModelIsPositive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
