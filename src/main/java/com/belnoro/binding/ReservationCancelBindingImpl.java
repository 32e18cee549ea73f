/*
 * Concrete binding for the reservation cancellation layout. It maps the view tree into eleven
 * slots and tracks five dirty bits: the submit-enabled observable, the included partial state, the
 * loading observable, the view model and a full refresh. setViewModel and observable callbacks set
 * bits and request a rebind. executeBindings snapshots the bits and re-reads only the view-model
 * values those bits cover, then pushes them into the content container, the cancel button and the
 * keyboard helper, and finally rebinds the included binding.
 */
package com.belnoro.binding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.R;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.feature.reservation.cancellation.CancellationViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ReservationCancelBindingImpl extends ReservationCancelBinding {
  /**
   * Eleven slots, indexes 0 to 10, as used by the private constructor.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

  /**
   * Maps seven view ids to slots 4 to 10. The root, the cancel button, the content container and
   * the include are not listed here.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits start set; the constructor's invalidateAll then replaces this with 16.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  @NonNull
  private final Button cancelButton;

  public ReservationCancelBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
  }

  /**
   * True if any bit is dirty here or the included partial state binding still has work to do.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (partialState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Assigning 16 rather than OR-ing discards any other pending bits. That is harmless because
   * every mask in executeBindings includes 16, so all values are re-read anyway.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 16L;
    }
    partialState.invalidateAll();
    requestRebind();
  }

  /**
   * Local field ids follow the registration slots: 0 is submitEnabled via updateRegistration(0), 1
   * is the contained partialState and 2 is loading via updateRegistration(2).
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) { 
      case 0 :
      return onChangeButtonEnabled((ObservableField<Boolean>) object, fieldId);
      case 1 :
      return onChangePartialState((BaseEmailBinding) object, fieldId);
      case 2 :
      return onChangeLoading((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  /**
   * A whole-field change (fieldId 0) marks bit 1 so the next pass re-reads submitEnabled; other
   * ids return false.
   */
  private boolean onChangeButtonEnabled(ObservableField<Boolean> ObservableFieldBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              this.dirtyFlags |= 1L;
        }
        return true;
    }
  
    return false;
  }private boolean onChangeLoading(ObservableField<Boolean> ObservableFieldBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              this.dirtyFlags |= 4L;
        }
        return true;
    }
  
    return false;
  }private boolean onChangePartialState(BaseEmailBinding PartialScreenStateBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              this.dirtyFlags |= 2L;
        }
        return true;
    }
  
    return false;
  }

  /**
   * Marks bit 8, which every mask in executeBindings includes, so all three view-model values are
   * re-read. The call also notifies property id 51 and requests a rebind.
   */
  @Override
  public void setViewModel(CancellationViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 8L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  /**
   * The flags are copied and cleared under the lock so that changes arriving during the pass set
   * fresh bits for the next one.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean androidxDatabindingViewDataBindingSafeUnboxLoadingF = null;
    Boolean androidxDatabindingViewDataBindingSafeUnboxButtonEnabledF = null;
    ObservableField<Boolean> loading = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxButtonEnabled = false;
    ObservableField<Boolean> buttonEnabled = null;
    View.OnClickListener confirmClickListener = null;
    CancellationViewModel viewModel =  this.viewModel;

    // 29 is 16+8+4+1, the union of the three inner masks, so the view-model reads are skipped
    // entirely when only bit 2 (partialState) is dirty.
    if ((dirtyFlags & 29L) != 0) {
              // 25 is 16+8+1: a full refresh, a new view model or a submitEnabled change. With a
              // null view model, buttonEnabled stays null and the registration in slot 0 is
              // cleared.
              if ((dirtyFlags & 25L) != 0) {
                if(viewModel != null) {
                  // read viewModel.submitEnabled
                  buttonEnabled = viewModel.getSubmitEnabled();
                }


                // Re-registers slot 0 on the current observable so later changes call
                // onChangeButtonEnabled.
                updateRegistration(0, buttonEnabled);


                    if (buttonEnabled != null) {
                      // read viewModel.submitEnabled.get()
                      androidxDatabindingViewDataBindingSafeUnboxButtonEnabledF = buttonEnabled.get();
                    }


                    // read safeUnbox(viewModel.submitEnabled.get())
                  androidxDatabindingViewDataBindingSafeUnboxButtonEnabled = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxButtonEnabledF);
              }

              // 24 is 16+8, because the click listener is a plain getter value that changes only
              // with a new view model.
              if ((dirtyFlags & 24L) != 0) {
                if(viewModel != null) {
                  // read viewModel.confirmClickListener
                  confirmClickListener = viewModel.getConfirmClickListener();
                }
              }

              // 28 is 16+8+4. For example, a loading change alone sets bit 4, and 4 & 25 is 0, so
              // the button state and listener are left untouched.
              if ((dirtyFlags & 28L) != 0) {
                if(viewModel != null) {
                  // read viewModel.loading
                  loading = viewModel.getLoading();
                }


                // Re-registers slot 2 on the current loading observable, or clears it when the
                // value is null.
                updateRegistration(2, loading);


                    if (loading != null) {
                      // read viewModel.loading.get()
                      androidxDatabindingViewDataBindingSafeUnboxLoadingF = loading.get();
                    }


                    // read safeUnbox(viewModel.loading.get())
                  androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxLoadingF);
              }
    }
    // Reuses the same 28 mask so the view updates run exactly when loading was re-read above.
    if ((dirtyFlags & 28L) != 0) {
                  ViewBindings2.setVisibleOrGone(this.contentContainer, androidxDatabindingViewDataBindingSafeUnboxLoadingF);
                  ViewBindings2.hideKeyboardIf(this.cancelButton, androidxDatabindingViewDataBindingSafeUnboxLoading);
    }
    // safeUnbox turns a null submitEnabled value into false, so the button is disabled when no
    // value is present.
    if ((dirtyFlags & 25L) != 0) {
              this.cancelButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxButtonEnabled);
    }
    // A null view model passes a null listener, which removes any earlier one.
    if ((dirtyFlags & 24L) != 0) {
              this.cancelButton.setOnClickListener(confirmClickListener);
    }
    // Always runs last, whatever bits were set, so the included state binding gets its own pass.
    executeBindingsOn(partialState);
  }
  /* flag mapping
      flag 0 (0x1L): buttonEnabled
      flag 1 (0x2L): partialState
      flag 2 (0x4L): loading
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
  private ReservationCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count 3 covers buttonEnabled, partialState and loading. The slot indexes
    // cast here must match sViewsWithIds and the include set up in the static block.
    super(bindingComponent, root, 3
        , (AppBarLayout) bindings[4]
        , (CollapsingToolbarLayout) bindings[5]
        , (FrameLayout) bindings[2]
        , (BaseEmailBinding) bindings[3]
        , (ProgressBar) bindings[10]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (Toolbar) bindings[7]
        );
    this.contentContainer.setTag(null);
    // Registers the include as local field 1 so its changes reach onChangePartialState.
    setContainedBinding(this.partialState);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.cancelButton = (Button) bindings[1];
    this.cancelButton.setTag(null);
    setRootTag(root);
    // Sets bit 16 so the first pass reads everything.
    invalidateAll();
}
  static {
    // The root, slot 0, includes partial_screen_state, and its binding goes to slot 3.
    sIncludes.setIncludes(0, new String[]{"partial_screen_state"}, new int[]{3}, new int[]{R.layout.partial_screen_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 4);
    sViewsWithIds.put(R.id.collapsing_toolbar, 5);
    sViewsWithIds.put(R.id.text_sub_toolbar, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.region, 8);
    sViewsWithIds.put(R.id.recycler_view, 9);
    sViewsWithIds.put(R.id.progress, 10);
  }

}
