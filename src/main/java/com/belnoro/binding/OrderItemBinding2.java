package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.feature.menucart.adapters.TakeAwayBindingsKt;
import com.belnoro.feature.myorder.MyOrderItem;

/**
 * Binds a MyOrderItem.OrderSummaryItem to a card of seven mapped views. Five text views are passed
 * to the superclass by index, and the card and divider are kept here.
 */
public class OrderItemBinding2 extends OrderItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    @NonNull
    private final android.view.View divider;
    /**
     * Bit 0x1 is the view model and 0x2 is full invalidation. The 0x3 mask in executeBindings
     * rebinds everything on either one.
     */
    private long mDirtyFlags = -1L;

    public OrderItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private OrderItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives indices 1, 5, 2, 6 and 3 in that order. Reordering these
        // arguments changes which field each view lands in.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Marks bit 0x1, reports property id 17 and schedules a pass. There are no observable fields,
     * so later changes inside the item show only after it is set again or invalidated.
     */
    @Override
    public void setItem(MyOrderItem.OrderSummaryItem viewModel) {
        this.item = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyOrderItem.OrderSummaryItem modelComBelnoroFeatureMyorderMyOrderItemOrderSummaryItem = item;
        java.lang.String finalPriceViewModelFinalPrice = null;
        int viewModelGetOriginalPriceCents = 0;
        java.lang.Integer viewModelDiscountedPriceCents = null;
        java.lang.String statusViewModelStatus = null;
        boolean hasDiscountViewModelHasDiscount = false;
        java.lang.String viewModelCurrencySymbol = null;
        java.lang.String itemCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The count defaults to 0, so a null view model still produces item-count text,
                // formatted with 0.
                int viewModelItemCount = 0;
                if (modelComBelnoroFeatureMyorderMyOrderItemOrderSummaryItem != null) {
                    // read viewModel.finalPrice
                    finalPriceViewModelFinalPrice = modelComBelnoroFeatureMyorderMyOrderItemOrderSummaryItem.getNotes();
                    // read viewModel.itemCount
                    viewModelItemCount = modelComBelnoroFeatureMyorderMyOrderItemOrderSummaryItem.getQuantity();
                    // read viewModel.originalPriceCents
                    viewModelGetOriginalPriceCents = modelComBelnoroFeatureMyorderMyOrderItemOrderSummaryItem.getOriginalPriceCents();
                    // read viewModel.discountedPriceCents
                    viewModelDiscountedPriceCents = modelComBelnoroFeatureMyorderMyOrderItemOrderSummaryItem.getDiscountedPriceCents();
                    // read model.status
                    statusViewModelStatus = modelComBelnoroFeatureMyorderMyOrderItemOrderSummaryItem.getName();
                    // read model.hasDiscount
                    hasDiscountViewModelHasDiscount = modelComBelnoroFeatureMyorderMyOrderItemOrderSummaryItem.getHasDiscount();
                    // read viewModel.currencySymbol
                    viewModelCurrencySymbol = modelComBelnoroFeatureMyorderMyOrderItemOrderSummaryItem.getCurrencySymbol();
                }
                // String.format fills the cart_review_item_count string with the count, so a count
                // of 3 substitutes 3. It formats with the default locale.
                itemCountText = String.format(this.titleText.getResources().getString(R.string.cart_review_item_count), Integer.valueOf(viewModelItemCount));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemCountText);
            // dateText shows the discounted price, which is an Integer and may be null. The
            // original price in cents is an int and defaults to 0.
            TakeAwayBindingsKt.setPriceText(this.dateText, viewModelDiscountedPriceCents, viewModelCurrencySymbol, null);
            // The divider and actionText are both shown only when the item has a discount, and
            // actionText then carries the original price.
            ViewBindings2.setVisible(this.divider, hasDiscountViewModelHasDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusViewModelStatus);
            TextViewBindings.setTextOrGone(this.priceText, finalPriceViewModelFinalPrice);
            ViewBindings2.setVisible(this.actionText, hasDiscountViewModelHasDiscount);
            TakeAwayBindingsKt.setPriceText(this.actionText, viewModelGetOriginalPriceCents, viewModelCurrencySymbol, null);
        }
    }
}
