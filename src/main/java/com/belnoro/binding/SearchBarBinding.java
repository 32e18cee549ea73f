/*
 * Binds a search screen to a SearchViewModel: a click listener on the button layout, an editor
 * action listener and an enabled state on the search input, and a one-time focus request. Dirty
 * bits are 0x1 for the observed searching field, 0x2 for a new view model and 0x4 for full
 * invalidation. executeBindings snapshots and clears them under the lock, then applies each group
 * only for the bits it depends on. It re-registers the searching field in local slot 0, so its
 * changes come back through onFieldChange.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.feature.search.SearchViewModel;

public class SearchBarBinding extends SearchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final CoordinatorLayout coordinatorLayout;
  static {
    // Container, toolbar and filter text are located by id into slots 3 to 5; the root, search
    // input and button layout fill slots 0 to 2 from their binding tags.
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.filterText, 5);
  }

  private long mDirtyFlags = -1L;
  public SearchBarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[3]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[5]
        , (EditText) bindings[1]
        , (Toolbar) bindings[4]
        );
    this.buttonLayout.setTag(null);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.searchInput.setTag(null);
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
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFilterTextChanged((ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onFilterTextChanged(ObservableField<java.lang.Boolean> viewModelSearching, int fieldId) {
    switch (fieldId) {
      // Field id 0 from the searching field sets bit 0x1 and returns true so a rebind is
      // scheduled; other ids are ignored.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(SearchViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchViewModel viewModel = this.mViewModel;
    java.lang.Boolean viewModelSearchingGet = null;
    ObservableField<java.lang.Boolean> viewModelSearching = null;
    android.view.View.OnClickListener viewModelShowSearchKeyboard = null;
    android.widget.TextView.OnEditorActionListener viewModelShowSearchKeyboard1 = null;
    boolean viewModelSearchingGetViewUtilsSafeUnboxViewModelSearchingGetDiffViewModelSearchingGetViewUtilsSafeUnboxViewModelSearchingGet = false;

    if ((dirtyFlags & 0x7L) != 0) {

        // Listeners depend only on the view model, so a searching change alone (0x1) skips these
        // getters; they stay null but are not applied, because the 0x6 block below is skipped too.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
          viewModelShowSearchKeyboard = viewModel.getClickListener();
          viewModelShowSearchKeyboard1 = viewModel.getEditorActionListener();
        }

        if (viewModel != null) {
          viewModelSearching = viewModel.isSearching();
        }
        // Passing null when there is no model or field drops any listener left on a previous
        // model's field.
        updateRegistration(0, viewModelSearching);

        if (viewModelSearching != null) {
          viewModelSearchingGet = viewModelSearching.get();
        }

        // A null searching value unboxes to false, so the input is enabled; searching true gives
        // enabled false.
        boolean viewModelSearchingGetViewUtilsSafeUnboxViewModelSearchingGet = ViewDataBinding.safeUnbox(viewModelSearchingGet);
        viewModelSearchingGetViewUtilsSafeUnboxViewModelSearchingGetDiffViewModelSearchingGetViewUtilsSafeUnboxViewModelSearchingGet = !viewModelSearchingGetViewUtilsSafeUnboxViewModelSearchingGet;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.buttonLayout.setOnClickListener(viewModelShowSearchKeyboard);
      this.searchInput.setOnEditorActionListener(viewModelShowSearchKeyboard1);
    }
    // Only a full invalidation, as at the end of the constructor, asks for focus, so setting a
    // view model or a searching change does not move focus again.
    if ((dirtyFlags & 0x4L) != 0) {

      TextViewBindings.setRequestFocus(this.searchInput, true);
    }
    // Example: the searching field becomes true and onFilterTextChanged sets 0x1; here 0x1 & 0x7
    // is nonzero, so the input is disabled while listeners and focus are left alone.
    if ((dirtyFlags & 0x7L) != 0) {

      ViewBindings2.setInputEnabled(this.searchInput, viewModelSearchingGetViewUtilsSafeUnboxViewModelSearchingGetDiffViewModelSearchingGetViewUtilsSafeUnboxViewModelSearchingGet);
    }
  }
}
