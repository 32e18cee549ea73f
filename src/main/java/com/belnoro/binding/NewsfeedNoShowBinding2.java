/*
 * Shows a title from a NoShowViewModel in a TextView inside a CoordinatorLayout, with a toolbar
 * and a RecyclerView handed to the superclass. Three dirty bits drive updates: 0x1 when the
 * observed greeting field changes, 0x2 when a view model is set and 0x4 on full invalidation.
 * executeBindings snapshots and clears the bits under the lock. It then re-registers the greeting
 * field in local slot 0, so later changes reach onFieldChange, and writes the current string to
 * the title.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.R;
import com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel;

public class NewsfeedNoShowBinding2 extends NewsfeedNoShowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  @NonNull
  private final TextView titleText;
  static {
    // Only the toolbar and recycler view are in this id map; the root and title text are found
    // from their binding tags into slots 0 and 1.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  private long mDirtyFlags = -1L;
  public NewsfeedNoShowBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NewsfeedNoShowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[3]
        , (Toolbar) bindings[2]
        );
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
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
        // Local slot 0 holds only the greeting field registered in executeBindings, so any other
        // slot is ignored.
        return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(ObservableField<java.lang.String> viewModelTitle, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets bit 0x1, and returning true lets the library schedule a rebind; other ids
      // return false and schedule nothing.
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
  public void setViewModel(NoShowViewModel viewModel) {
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
    java.lang.String viewModelTitleGet = null;
    NoShowViewModel viewModel = this.mViewModel;
    ObservableField<java.lang.String> viewModelTitle = null;

    // Any of the three bits needs the title recomputed: setViewModel alone gives 0x2, and 0x2 &
    // 0x7 is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          viewModelTitle = viewModel.getGreeting();
        }
        // Registering even a null field drops the listener left on a previous model's field, so
        // that model's changes no longer mark this binding dirty.
        updateRegistration(0, viewModelTitle);

        if (viewModelTitle != null) {
          viewModelTitleGet = viewModelTitle.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
    }
  }
}
