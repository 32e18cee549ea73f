/*
 * Binds one MyDealsDealItem and a click listener to a deal card. setItemViewModel sets bit 0x1,
 * setClickHandler sets 0x2 and invalidateAll sets 0x4. executeBindings reads and clears these
 * bits, copies the item's values once and writes them into the card views. The item values are
 * plain getters with no observable slots, so a changed item only reaches the views when it is set
 * again. The click binding runs for any bit, because it depends on both inputs.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.market.BR;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.mydeals.list.MyDealsDealItem;
import com.belnoro.market.feature.mydeals.list.UsageStatus;
import com.belnoro.market.text.TextViewBinder;
import com.google.android.material.card.MaterialCardView;
import com.vipulasri.ticketview.TicketView;

public class MyDealItemBindingImpl extends MyDealsItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions; indices 9 and 10 go to the superclass as the
        // ticket view and the item image.
        sViewsWithIds.put(ViewIds.ticketView, 9);
        sViewsWithIds.put(ViewIds.dealItemImage, 10);
    }
    // views
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final View divider;

    public MyDealItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyDealItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are tracked, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TicketView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.statusIcon.setTag(null);
        this.dateText.setTag(null);
        // The card root and the divider at index 8 are held locally: the card receives the click
        // binding, and the divider follows the pending-overlay flag.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.divider = (View) bindings[8];
        this.divider.setTag(null);
        this.priceText.setTag(null);
        this.codeText.setTag(null);
        this.expiryText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 and replaces any pending bits. 0x4 lies in both the 0x5 and 0x7
                // masks, so every step in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItemViewModel(MyDealsDealItem ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x1 reaches the 0x5 text and image steps as well as the click step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x2 reaches only the click step, since the item values are read under 0x5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter that runs during this pass
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyDealsDealItem itemViewModel = this.itemViewModel;
        View.OnClickListener clickHandler = this.clickHandler;
        // 0x7 covers every bit this binding uses; a nonzero result means the click step will run.
        long pendingFlags = 0x7L & dirtyFlags;
        String itemViewModelImageUrl;
        int itemViewModelButtonText;
        String itemViewModelDealName;
        boolean itemViewModelShowBuyButton;
        boolean itemViewModelShowDiscount;
        boolean itemViewModelShowPendingOverlay;
        boolean itemViewModelEnableClickable;
        String itemViewModelDiscount;
        String itemViewModelDate;
        String itemViewModelMerchantName;
        UsageStatus itemViewModelUsageStatus;

        if (pendingFlags != 0) {
            // Item values are read only for bits 0x1 or 0x4. A null item yields null strings,
            // false flags and 0 for the text resource.
            if ((dirtyFlags & 0x5L) != 0 && itemViewModel != null) {
                itemViewModelImageUrl = itemViewModel.getImageUrl();
                itemViewModelButtonText = itemViewModel.getButtonTextRes();
                itemViewModelDealName = itemViewModel.getDealName();
                itemViewModelShowBuyButton = itemViewModel.getShowBuyButton();
                itemViewModelDiscount = itemViewModel.getDiscount();
                itemViewModelDate = itemViewModel.getDate();
                itemViewModelShowDiscount = itemViewModel.getShowDiscount();
                itemViewModelMerchantName = itemViewModel.getMerchantName();
                itemViewModelShowPendingOverlay = itemViewModel.isShowPendingOverlay();
                itemViewModelUsageStatus = itemViewModel.getUsageStatus();
            } else {
                itemViewModelButtonText = 0;
                itemViewModelShowBuyButton = false;
                itemViewModelShowDiscount = false;
                itemViewModelShowPendingOverlay = false;
                itemViewModelImageUrl = null;
                itemViewModelDealName = null;
                itemViewModelDiscount = null;
                itemViewModelDate = null;
                itemViewModelMerchantName = null;
                itemViewModelUsageStatus = null;
            }
            // Clickability is read for any bit, because the click step also runs after a listener
            // change. For example, after only setClickHandler, dirtyFlags is 0x2 and the 0x5 block
            // is skipped, yet isEnableClickable is still read, so setOnClick gets both the new
            // listener and the current clickability. A null item gives false.
            itemViewModelEnableClickable = itemViewModel != null ? itemViewModel.isEnableClickable() : false;
        } else {
            itemViewModelEnableClickable = false;
            itemViewModelButtonText = 0;
            itemViewModelShowBuyButton = false;
            itemViewModelShowDiscount = false;
            itemViewModelShowPendingOverlay = false;
            itemViewModelImageUrl = null;
            itemViewModelDealName = null;
            itemViewModelDiscount = null;
            itemViewModelDate = null;
            itemViewModelMerchantName = null;
            itemViewModelUsageStatus = null;
        }

        // As bound here, the buy-button flag and text resource go to titleText, the image URL to
        // statusIcon and the usage status to dateText. The pending-overlay flag goes to divider,
        // the date to priceText, the deal name to codeText, the discount and its flag to
        // expiryText, and the merchant name to actionText.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings2.setVisibleOrGone(this.titleText, itemViewModelShowBuyButton);
            TextViewBindings.setTextResource(this.titleText, itemViewModelButtonText);
            ImageViewBindings.loadImageWithCorners(this.statusIcon, itemViewModelImageUrl, true, false, null);
            TextViewBinder.setDealStatusLabel(this.dateText, itemViewModelUsageStatus);
            ViewBindings2.setVisibleOrGone(this.divider, itemViewModelShowPendingOverlay);
            TextViewBindingAdapter.setText(this.priceText, itemViewModelDate);
            TextViewBindingAdapter.setText(this.codeText, itemViewModelDealName);
            TextViewBindingAdapter.setText(this.expiryText, itemViewModelDiscount);
            ViewBindings2.setVisibleOrGone(this.expiryText, itemViewModelShowDiscount);
            TextViewBindingAdapter.setText(this.actionText, itemViewModelMerchantName);
        }
        if (pendingFlags != 0) {
            // ViewBindingAdapter.setOnClick sets the listener and then the clickable state, so a
            // card whose item disables clicks stays unclickable even with a listener.
            ViewBindingAdapter.setOnClick(this.cardView, clickHandler, itemViewModelEnableClickable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
