/*
 * Binds the view model's loading observable to the content frame's visibility and its menu item
 * listener to the toolbar. Observable changes, a new view model or invalidateAll set bits in
 * mDirtyFlags under a lock. executeBindings snapshots and clears those bits and redoes only the
 * sections whose masks they hit.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.BindingVariables;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.dealactivation.dealreceipt.DealReceiptViewModel;

public class ReceiptBindingImpl extends ReceiptBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps the image and progress bar ids to slots 3 and 4 of the 5-entry bindings array; slots 0
    // to 2 are the coordinator, the toolbar and the content frame.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.receiptImage, 3);
    sViewsWithIds.put(ViewIds.receiptProgressBar, 4);
  }

  // views
  @NonNull
  private final CoordinatorLayout rootCoordinator;

  @NonNull
  private final FrameLayout contentFrame;

  public ReceiptBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches the loading observable, which executeBindings registers as
    // field 0.
    super(bindingComponent, root, 1
        , (android.widget.ProgressBar) bindings[4]
        , (com.github.chrisbanes.photoview.PhotoView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootCoordinator.setTag(null);
    this.contentFrame = (android.widget.FrameLayout) bindings[2];
    this.contentFrame.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves only bit 0x4, which both masks 0x7 and 0x6 include, so the next pass reads
        // loading and the menu listener again.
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
        return onProgressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onProgressChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    // Only the ALL notification marks loading dirty; other field ids return false without
    // scheduling a rebind.
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(DealReceiptViewModel hViewModel) {
    this.mViewModel = hViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belnoro.market.feature.dealactivation.dealreceipt.DealReceiptViewModel viewModel = mViewModel;
    boolean progress = false;
    androidx.appcompat.widget.Toolbar.OnMenuItemClickListener viewModelMenuItemListener = null;
    androidx.databinding.ObservableBoolean viewModelLoading = null;

    if ((dirtyFlags & 0x7L) != 0) {



        // 0x7 includes the loading bit, so a loading change reads the observable from the model
        // again and re-registers it, not just its value.
        if (((dirtyFlags & 0x7L) != 0)) {
          if (viewModel != null) {
            // read viewModel::loading
            viewModelLoading = viewModel.getLoading();
          }
          // Keeps field 0 registered on the current observable; a null model passes null, so no
          // loading changes arrive until a model is set.
          updateRegistration(0, viewModelLoading);


          if (viewModelLoading != null) {
            // read viewModel::loading.get()
            progress = viewModelLoading.get();
          }
        }
        // For example, when only loading has changed, 0x1 & 0x6 is zero, so the menu listener is
        // neither read nor applied again.
        if (((dirtyFlags & 0x6L) != 0)) {
          if (viewModel != null) {
            // read viewModel::menuItemListener
            viewModelMenuItemListener = viewModel.getMenuItemListener();
          }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // contentFrame is made visible when progress is true and gone otherwise, which includes the
      // case where the model or the observable is null.
      com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.contentFrame, progress);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.belnoro.coreui.binding.ViewBindings.setOnMenuItemClick(this.toolbar, viewModelMenuItemListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loading
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
