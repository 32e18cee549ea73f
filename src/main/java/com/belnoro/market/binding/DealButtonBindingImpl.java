package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.BindingVariables;
import com.belnoro.market.feature.deal.buynow.DealViewModel;

/**
 * The root Button is the only view. Its visibility follows hasSelectedDeal, and its click goes to
 * the buy-now listener.
 */
public class DealButtonBindingImpl extends DealButtonBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // No id-only views, so there is no id map.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final Button actionButton;

  public DealButtonBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DealButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One watched observable, hasSelectedDeal, in local slot 0.
    super(bindingComponent, root, 1
        );
    // The root view is the button itself.
    this.actionButton = (android.widget.Button) bindings[0];
    this.actionButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x4 is in both masks tested by executeBindings (0x6 and 0x7), so every block runs.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasSelectedDeal, int fieldId) {
    // Only a whole-object change marks flag 0x1.
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(DealViewModel hViewModel) {
    // Field first, then flag 0x2, so the next pass uses the new model.
    this.mViewModel = hViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Flags are snapshotted and cleared under the lock.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belnoro.market.feature.deal.buynow.DealViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelHasSelectedDealGet = null;
    android.view.View.OnClickListener viewModelBuyNowClickListener = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasSelectedDeal = null;

    if ((dirtyFlags & 0x7L) != 0) {



        // The click listener is re-read only on a model change or full invalidation, not when
        // hasSelectedDeal changes.
        if (((dirtyFlags & 0x6L) != 0)) {
          if (viewModel != null) {
            // read viewModel::buyNowClickListener
            viewModelBuyNowClickListener = viewModel.getBuyNowClickListener();
          }
        }
        if (((dirtyFlags & 0x7L) != 0)) {
          if (viewModel != null) {
            // read viewModel::hasSelectedDeal
            viewModelHasSelectedDeal = viewModel.getHasSelectedDeal();
          }
          // A null model registers null, which drops the listener on the old observable.
          updateRegistration(0, viewModelHasSelectedDeal);


          // The value is a Boolean and can stay null, from a null model, observable or stored
          // value. It is passed on unboxed-free.
          if (viewModelHasSelectedDeal != null) {
            // read viewModel::hasSelectedDeal.get()
            viewModelHasSelectedDealGet = viewModelHasSelectedDeal.get();
          }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      this.actionButton.setOnClickListener(viewModelBuyNowClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.actionButton, viewModelHasSelectedDealGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hasSelectedDeal
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
