package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.mydeals.list.MyDealsDealItem;
import com.belnoro.market.text.TextViewBinder;
import com.google.android.material.card.MaterialCardView;
import com.vipulasri.ticketview.TicketView;

/**
 * Card binding for a MyDealsDealItem. 0x1 marks dealItem, 0x2 marks clickListener and 0x4 marks a
 * full rebind.
 */
public class MyDealsTicketBinding extends MyDealsItemBinding2 {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The ticket and logo views have ids but no bound values. They sit in slots 9 and 10 and keep
    // their tags.
    sViewsWithIds.put(ViewIds.ticketView, 9);
    sViewsWithIds.put(ViewIds.logoView, 10);
  }

  @NonNull
  private final MaterialCardView cardView;

  private long mDirtyFlags = -1L;

  public MyDealsTicketBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 11 slots: 0 is the card, 1–8 are views with bound values, and 9–10 are the id-only
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MyDealsTicketBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order does not follow parameter order. For example, bindings[8] is priceView and
    // bindings[2] is discountView.
    super(bindingComponent, root, 0,
        (ImageView) bindings[10],
        (ImageView) bindings[1],
        (TicketView) bindings[9],
        (TextView) bindings[8],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[2],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (View) bindings[5]);
    this.imageView.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.priceView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.discountView.setTag(null);
    this.statusView.setTag(null);
    this.validityView.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setDealItem(MyDealsDealItem dealItem) {
    this.dealItem = dealItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.clickListener);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belnoro.market.feature.mydeals.list.MyDealsDealItem dealItem = this.dealItem;
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.String dealItemImageUrl = null;
    boolean dealItemShowPendingOverlay = false;
    java.lang.String dealItemDealName = null;
    java.lang.String dealItemDiscount = null;
    boolean dealItemShowDiscount = false;
    java.lang.String dealItemValidity = null;
    java.lang.String dealItemMerchantName = null;
    boolean dealItemShowValidity = false;
    boolean dealItemShowDivider = false;
    java.lang.String dealItemChangeDate = null;
    boolean dealItemShowChangeDate = false;
    boolean dealItemEnableClickable = false;

    // 0x7 means any variable changed or a full rebind was requested.
    if ((dirtyFlags & 0x7L) != 0) {


      // The item's display fields are re-read only when dealItem changed or a full rebind was
      // requested (0x5).
      if ((dirtyFlags & 0x5L) != 0) {

        if (dealItem != null) {
          dealItemImageUrl = dealItem.getImageUrl();
          dealItemShowPendingOverlay = dealItem.isShowPendingOverlay();
          dealItemDealName = dealItem.getDealName();
          dealItemDiscount = dealItem.getDiscount();
          dealItemShowDiscount = dealItem.getShowDiscount();
          dealItemValidity = dealItem.getRedemptionDescription();
          dealItemMerchantName = dealItem.getMerchantName();
          dealItemShowValidity = dealItem.getShowRedeemTimeDescription();
          dealItemShowDivider = dealItem.getShowRedeemTimeException();
          dealItemChangeDate = dealItem.getDate();
          dealItemShowChangeDate = dealItem.getShowChangeDate();
        }
      }

      // Read outside the 0x5 check because setOnClick also runs when only the listener changed
      // (0x2) and needs the current clickable flag. A null item gives false.
      if (dealItem != null) {
        // read dealItem.enableClickable
        dealItemEnableClickable = dealItem.isEnableClickable();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
      // View names differ from their values. priceView toggles on showPendingOverlay, subtitleView
      // takes the discount, discountView takes the merchant name, and statusView takes the change
      // date.
      ImageViewBindings.loadImageWithCorners(this.imageView, dealItemImageUrl, true, false, null);
      ViewBindings.setVisibleOrGone(this.priceView, dealItemShowPendingOverlay);
      TextViewBindingAdapter.setText(this.titleView, dealItemDealName);
      TextViewBinder.setPercentText(this.subtitleView, dealItemDiscount);
      ViewBindings.setVisibleOrGone(this.subtitleView, dealItemShowDiscount);
      TextViewBindingAdapter.setText(this.discountView, dealItemMerchantName);
      TextViewBindingAdapter.setText(this.statusView, dealItemChangeDate);
      ViewBindings.setVisibleOrGone(this.statusView, dealItemShowChangeDate);
      TextViewBindingAdapter.setText(this.validityView, dealItemValidity);
      ViewBindings.setVisibleOrGone(this.validityView, dealItemShowValidity);
      ViewBindings.setVisibleOrGone(this.divider, dealItemShowDivider);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Listener and clickable state are applied together. A null dealItem leaves the card not
      // clickable.
      ViewBindingAdapter.setOnClick(this.cardView, clickListener, dealItemEnableClickable);
    }
  }

  /* flag mapping
      flag 0 (0x1L): dealItem
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
