/*
 * Concrete data binding for a filter list screen that wires a button, a recycler list, a toolbar
 * in an app bar and an included screen-state layout to a FilterLocationListViewModel. Each change
 * source (the model setter, the observed enabled field, the included binding) sets bits in
 * mDirtyFlags. executeBindings then takes and clears those bits to choose which button properties
 * to refresh. The included binding is invalidated, checked and executed alongside this one.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.R;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.searchresult.filters.list.FilterLocationListViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class FilterListBinding3 extends FilterListBinding2 {

  /**
   * Six binding slots in all; the included layout is placed in slot 2, under the root at index 0.
   */
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"partial_screen_state"}, new int[] {2},
        new int[] {R.layout.partial_screen_state});
    // Views with IDs map to slots 3 to 5; the button in slot 1 has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarLayout, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.list, 5);
  }

  /**
   * Bits follow the flag mapping at the end; all ones means everything is dirty until
   * invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public FilterListBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FilterListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: slot 0 is viewModel.enabled and slot 1 is filterView, as routed in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (Button) bindings[1]
        , (RecyclerView) bindings[5]
        , (BaseEmailBinding) bindings[2]
        , (Toolbar) bindings[4]
        , (AppBarLayout) bindings[3]
    );
    this.button.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(filterView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 alone is enough: both masks in executeBindings (0xd and 0xc) contain it, so every
      // binding step runs on the next pass.
      mDirtyFlags = 0x8L;
    }
    filterView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (filterView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(FilterLocationListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x4 is in both masks, so a new model refreshes both the enabled state and the click
      // listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelEnabled(
            (ObservableField<Boolean>) object, fieldId);
      case 1:
        return onChangeToolbarState(
            (BaseEmailBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled,
      int fieldId) {
    // Only a whole-object change of the field marks it dirty; any other fieldId returns false and
    // requests no rebind.
    if (fieldId == com.belnoro.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbarState(BaseEmailBinding ToolbarState, int fieldId) {
    // Sets bit 0x2 and returns true so the change requests a rebind.
    if (fieldId == com.belnoro.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copy and clear under the lock, so changes that arrive during binding set fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<Boolean> viewModelEnabled = null;
    boolean viewModelEnabledGet = false;
    View.OnClickListener viewModelDoneClickListener = null;
    FilterLocationListViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xdL) != 0) {


      if (viewModel != null) {
        // read viewModel.enabled
        viewModelEnabled = viewModel.getEnabled();
      }
      // Re-registers slot 0 on the current field so later changes reach onChangeViewModelEnabled;
      // a null field leaves slot 0 observing nothing.
      updateRegistration(0, viewModelEnabled);


      // read viewModel.enabled.get()
      viewModelEnabledGet = safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);

      // Example: flags 0x1 (only enabled changed) pass the 0xd test but fail 0xc, so the listener
      // is left untouched.
      if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
        // read viewModel.doneClickListener
        viewModelDoneClickListener = viewModel.getDoneClickListener();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.button.setEnabled(viewModelEnabledGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.button.setOnClickListener(viewModelDoneClickListener);
    }
    // Runs the included layout's pending bindings on every pass.
    executeBindingsOn(filterView);
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.enabled
      flag 1 (0x2L): filterView
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
