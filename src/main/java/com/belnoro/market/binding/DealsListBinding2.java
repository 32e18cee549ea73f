/*
 * Binds a FilterViewModel to a filter screen made of a submit button, a progress bar, a message
 * text and an included state layout. Setting the model, or a change in one of its three observable
 * fields, raises a bit in mDirtyFlags and leads to a rebind. executeBindings then snapshots and
 * clears the bits, re-reads only the values whose masks match, and re-registers listeners on the
 * observables it read. It then pushes the values into the views and runs the included binding
 * last.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.LayoutIds;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.dealslist.filter.FilterViewModel;

public class DealsListBinding2 extends DealsFilterBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight view slots in all: the root view in slot 0 includes the partial_screen_state layout,
    // whose binding is stored in slot 4.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[]{"partial_screen_state"}, new int[]{4}, new int[]{LayoutIds.partial_screen_state});
    sViewsWithIds = new SparseIntArray();
    // Views found by ID go to slot 5 (list), 6 (toolbar) and 7 (container), while slots 1 to 3
    // hold the tagged button, progress bar and message text.
    sViewsWithIds.put(ViewIds.recyclerView, 5);
    sViewsWithIds.put(ViewIds.toolbar, 6);
    sViewsWithIds.put(ViewIds.container, 7);
  }

  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  @NonNull
  private final Button submitButton;

  @NonNull
  private final ProgressBar progressBar;

  @NonNull
  private final TextView messageView;

  private long mDirtyFlags = -1L;

  public DealsListBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DealsListBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local observable slots: slot 0 for the included binding, and slots 1 to 3 for the
    // isLoading, title and isEmpty fields registered in executeBindings.
    super(bindingComponent, root, 4
        , (FrameLayout) bindings[7]
        , (RecyclerView) bindings[5]
        , (BaseEmailBinding) bindings[4]
        , (Toolbar) bindings[6]
        );
    setContainedBinding(this.partialState);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.submitButton = (Button) bindings[1];
    this.submitButton.setTag(null);
    this.progressBar = (ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.messageView = (TextView) bindings[3];
    this.messageView.setTag(null);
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
    // Work pending in the included layout also counts as pending here.
    if (partialState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x20 is part of every mask tested in executeBindings, so the next pass re-reads and
      // re-applies every value; the included binding is invalidated too.
      mDirtyFlags = 0x20L;
    }
    partialState.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration. Each handler reacts only to a
    // whole-object change (BindingVariables._all), sets the bit for its slot and returns true so a
    // rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeState((BaseEmailBinding) object, fieldId);
      case 1 :
        return onChangeIsLoading((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeIsEmpty((ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeState(BaseEmailBinding State, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsLoading(ObservableField<Boolean> IsLoading, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(ObservableField<java.lang.String> Title, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsEmpty(ObservableField<java.lang.Boolean> IsEmpty, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setFilterModel(FilterViewModel filterModel) {
    this.filterModel = filterModel;
    synchronized(this) {
      // Bit 0x10 is in every mask below, so a new model refreshes all views.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.filterModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives while views are
    // being updated sets fresh bits for the following pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belnoro.market.feature.dealslist.filter.FilterViewModel filterModel = this.filterModel;
    androidx.databinding.ObservableField<java.lang.Boolean> filterModelIsLoading = null;
    java.lang.Boolean filterModelIsLoadingGet = null;
    boolean filterModelIsNotLoading = false;
    android.view.View.OnClickListener filterModelOnSubmitClick = null;
    androidx.databinding.ObservableField<java.lang.String> filterModelTitle = null;
    java.lang.String filterModelTitleGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> filterModelIsEmpty = null;
    boolean filterModelIsEmptyGet = false;

    // 0x3e is the union of bits 1 to 5, so a change only in the included binding (0x1) skips
    // straight to executeBindingsOn at the end.
    if ((dirtyFlags & 0x3eL) != 0) {


      // Example: a change to isLoading sets only 0x2, so 0x32 matches while 0x30, 0x34 and 0x38 do
      // not, and only the progress bar and message visibility are updated.
      if ((dirtyFlags & 0x32L) != 0) {

        if (filterModel != null) {
          // read filterModel.isLoading
          filterModelIsLoading = filterModel.isLoading();
        }
        // This runs even when the field is null, which drops any listener left on slot 1 from an
        // earlier model.
        updateRegistration(1, filterModelIsLoading);


        // A null model or field leaves the Boolean null; safeUnbox turns that into false, so the
        // negated value becomes true.
        if (filterModelIsLoading != null) {
          // read filterModel.isLoading.get()
          filterModelIsLoadingGet = filterModelIsLoading.get();
        }

        // read !safeUnbox(filterModel.isLoading.get())
        filterModelIsNotLoading = !ViewDataBinding.safeUnbox(filterModelIsLoadingGet);
      }
      // The click listener is not observable, so only a new model or a full invalidate re-reads
      // it.
      if ((dirtyFlags & 0x30L) != 0) {



        if (filterModel != null) {
          // read filterModel.onSubmitClick
          filterModelOnSubmitClick = filterModel.getOnApplyClick();
        }
      }
      // The message text comes from getCountText, registered on slot 2.
      if ((dirtyFlags & 0x34L) != 0) {

        if (filterModel != null) {
          // read filterModel.title
          filterModelTitle = filterModel.getCountText();
        }
        updateRegistration(2, filterModelTitle);

        if (filterModelTitle != null) {
          // read filterModel.title.get()
          filterModelTitleGet = filterModelTitle.get();
        }
      }
      // The button's enabled state comes from getHasChanges on slot 3; a null model or value
      // unboxes to false, which disables the button.
      if ((dirtyFlags & 0x38L) != 0) {

        if (filterModel != null) {
          // read filterModel.isEmpty
          filterModelIsEmpty = filterModel.getHasChanges();
        }
        updateRegistration(3, filterModelIsEmpty);

        // read safeUnbox(filterModel.isEmpty.get())
        filterModelIsEmptyGet = ViewDataBinding.safeUnbox(filterModelIsEmpty != null ? filterModelIsEmpty.get() : null);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3eL) != 0) {

      if ((dirtyFlags & 0x38L) != 0) {
        this.submitButton.setEnabled(filterModelIsEmptyGet);
      }
      if ((dirtyFlags & 0x30L) != 0) {
        this.submitButton.setOnClickListener(filterModelOnSubmitClick);
      }
      if ((dirtyFlags & 0x32L) != 0) {
        ViewBindings.setVisibleOrGone(this.progressBar, filterModelIsLoadingGet);
        ViewBindings.setVisibleOrGone(this.messageView, filterModelIsNotLoading);
      }
      if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.messageView, filterModelTitleGet);
      }
    }
    // Runs the included state layout's pending bindings on every pass, whatever bits were set
    // here.
    ViewDataBinding.executeBindingsOn(this.partialState);
  }

  /* flag mapping
      flag 0 (0x1L): partialState
      flag 1 (0x2L): filterModel.isLoading
      flag 2 (0x4L): filterModel.title
      flag 3 (0x8L): filterModel.isEmpty
      flag 4 (0x10L): filterModel
      flag 5 (0x20L): null
    flag mapping end*/
}
