/*
 * Binds a list screen made of a FrameLayout root, a RecyclerView and an included
 * partial_screen_state layout, whose child binding is a BaseEmailBinding held as stateView. The
 * constructor resolves three slots, registers stateView as a contained binding and invalidates.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to stateView, so the
 * child is invalidated, queried and run together with this binding, which writes no views of its
 * own.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.R;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.searchold.suggestion.SearchSuggestionViewModel2;

public class ScreenStateListBinding extends OldSearchResultsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout rootLayout;
  static {
    // The include sits under the root in slot 0 and its binding goes into slot 1; the list is
    // found by id into slot 2, three slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"partial_screen_state"}
        , new int[]{1}
        , new int[]{R.layout.partial_screen_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 2);
  }

  private long mDirtyFlags = -1L;
  public ScreenStateListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ScreenStateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (BaseEmailBinding) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.stateView);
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
    // Pending work in the included layout counts as pending here, even with no dirty bit of its
    // own.
    if (stateView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    stateView.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onScreenStateChanged((BaseEmailBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x1 only for field id 0 from local slot 0; other ids return false and schedule
   * nothing.
   */
  private boolean onScreenStateChanged(BaseEmailBinding viewModelScreenState, int fieldId) {
    switch (fieldId) {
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
  public void setViewModel(SearchSuggestionViewModel2 viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings directly, so it is brought up to date whenever
    // this binding executes.
    ViewDataBinding.executeBindingsOn(this.stateView);
  }
}
