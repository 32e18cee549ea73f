/*
 * Binds the outlet list layout: it maps the inflated views into slots, attaches the included state
 * layout as a child binding, and pushes the view model's pagination and scroll listeners onto the
 * RecyclerView. Each change sets a bit in mDirtyFlags under a lock, and requestRebind later runs
 * executeBindings, which snapshots and clears the bits and updates only the views those bits
 * cover.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.LayoutIds;
import com.belnoro.coreui.binding.OnPositionListener;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.feature.outletdetails.list.OutletListViewModel;

public class OutletListBindingImpl extends OutletListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots in total; slot 0, the root, includes the partial_screen_state layout, whose
    // binding lands in slot 2, which the constructor casts to partialState.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"partial_screen_state"}, new int[]{2}, new int[]{LayoutIds.partial_screen_state});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  private OnPositionListener mOldListState;
  private RecyclerView.OnScrollListener mOldRecycledPool;

  public OutletListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-entry array: slot 0 is the root FrameLayout, slot 1 the RecyclerView
    // and slot 2 the included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private OutletListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, matching the single slot that case 0 of onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (com.belnoro.coreui.binding2.BaseEmailBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.partialState);
    this.outletList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so only bit 0x4 is left; in executeBindings 0x4 & 0x6 is
        // nonzero, so the listeners are read and bound again.
        mDirtyFlags = 0x4L;
    }
    partialState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included layout counts too, so a refresh needed only there still reports
    // true.
    if (partialState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onPartialStateChanged((com.belnoro.coreui.binding2.BaseEmailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onPartialStateChanged(com.belnoro.coreui.binding2.BaseEmailBinding ViewModelPartialState, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(OutletListViewModel hViewModel) {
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
    com.belnoro.market.feature.outletdetails.list.OutletListViewModel viewModel = mViewModel;
    com.belnoro.coreui.binding.OnPositionListener viewModelPaginationListener = null;
    androidx.recyclerview.widget.RecyclerView.OnScrollListener viewModelScrollListener = null;

    if ((dirtyFlags & 0x6L) != 0) {



        if (((dirtyFlags & 0x6L) != 0)) {
          if (viewModel != null) {
            // read viewModel::paginationListener
            viewModelPaginationListener = viewModel.getPaginationListener();
            // read viewModel::scrollListener
            viewModelScrollListener = viewModel.getScrollListener();
          }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      // Each adapter receives the listener bound on the previous pass along with the new one; on
      // the first pass the old value is null, and the new one is null when no view model is set.
      com.belnoro.coreui.binding.RecyclerViewBindings.bindScrollPositionListener(this.outletList, mOldListState, viewModelPaginationListener);
      com.belnoro.coreui.binding.RecyclerViewBindings.replaceScrollListener(this.outletList, mOldRecycledPool, viewModelScrollListener);
    }
    // The old values are updated only after both adapter calls, so those calls still see the
    // previous listeners.
    if ((dirtyFlags & 0x6L) != 0) {
        mOldListState = viewModelPaginationListener;
        mOldRecycledPool = viewModelScrollListener;
    }
    // Runs on every pass, so a change flagged only as 0x1 still refreshes the included layout,
    // while 0x1 & 0x6 == 0 skips the listener section.
    executeBindingsOn(partialState);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): partialState
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
