/*
 * Wires a DealQRViewModel to the camera, the flash button, the overlay and the click targets.
 * Three observables from the model, cameraLocked, cameraState and torchEnabled, are registered as
 * local fields 0 to 2. Their changes, a new view model or invalidateAll each set a bit in
 * mDirtyFlags under a lock. executeBindings snapshots and clears those bits, then updates only the
 * views whose mask intersects them, and remembers the last frame processor so the camera adapter
 * gets the old and the new one together.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.BindingVariables;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.dealcode.qr.DealQRViewModel;

public class QrScannerBindingImpl extends QrScannerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps six view ids to slots 7 to 12 of the 13-entry bindings array; slots 0 to 6 hold the
    // root and the other views that the constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.qrTopDivider, 7);
    sViewsWithIds.put(ViewIds.qrBottomDivider, 8);
    sViewsWithIds.put(ViewIds.qrHintText, 9);
    sViewsWithIds.put(ViewIds.qrTitleText, 10);
    sViewsWithIds.put(ViewIds.qrSubtitleText, 11);
    sViewsWithIds.put(ViewIds.qrProgressBar, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private com.otaliastudios.cameraview.frame.FrameProcessor mOldCameraState;

  public QrScannerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private QrScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 covers the three observables that executeBindings registers with
    // ids 0, 1 and 2, and that onFieldChange dispatches on.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.otaliastudios.cameraview.CameraView) bindings[1]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[2]
        );
    // Tags are reset only on views from slots 0 to 6; the id-mapped slots 7 to 12 are not touched.
    this.backButton.setTag(null);
    this.flashButton.setTag(null);
    this.cameraView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.overlayFrame.setTag(null);
    this.actionText.setTag(null);
    this.logoImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x10, which every mask in executeBindings includes, so each view
        // section runs once more, including the logo call.
        mDirtyFlags = 0x10L;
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
        // Local field 0 is the cameraLocked observable registered in executeBindings; its bit 0x1
        // drives the flash button and the camera flash.
        return onFlashSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onCameraStateChanged((androidx.databinding.ObservableField<com.otaliastudios.cameraview.frame.FrameProcessor>) object, fieldId);
      case 2 :
        return onOverlayVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onFlashSelectedChanged(androidx.databinding.ObservableBoolean ViewModelCameraLocked, int fieldId) {
    // Only a whole-object notification (ALL) marks the field dirty; any other field id returns
    // false and schedules nothing.
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onCameraStateChanged(androidx.databinding.ObservableField<com.otaliastudios.cameraview.frame.FrameProcessor> ViewModelCameraState, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onOverlayVisibleChanged(androidx.databinding.ObservableBoolean ViewModelTorchEnabled, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(DealQRViewModel hViewModel) {
    this.mViewModel = hViewModel;
    synchronized(this) {
      // Bit 0x8 is part of masks 0x18, 0x19, 0x1a and 0x1c, so a new model causes every listener
      // and observable to be read again.
      mDirtyFlags |= 0x8L;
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
    boolean flashSelected = false;
    android.view.View.OnClickListener viewModelToggleClickListener = null;
    androidx.databinding.ObservableBoolean viewModelCameraLocked = null;
    androidx.databinding.ObservableField<com.otaliastudios.cameraview.frame.FrameProcessor> viewModelCameraState = null;
    androidx.databinding.ObservableBoolean viewModelTorchEnabled = null;
    com.otaliastudios.cameraview.frame.FrameProcessor viewModelCameraStateGet = null;
    android.view.View.OnClickListener viewModelBackClickListener = null;
    android.view.View.OnClickListener viewModelSubmitClickListener = null;
    boolean viewModelTorchEnabledGet = false;
    com.belnoro.market.feature.dealcode.qr.DealQRViewModel viewModel = mViewModel;

    // 0x1f covers all five bits, so this block is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {



        if (((dirtyFlags & 0x18L) != 0)) {
          if (viewModel != null) {
            // read viewModel::toggleClickListener
            viewModelToggleClickListener = viewModel.getToggleClickListener();
            // read viewModel::backClickListener
            viewModelBackClickListener = viewModel.getBackClickListener();
            // read viewModel::submitClickListener
            viewModelSubmitClickListener = viewModel.getSubmitClickListener();
          }
        }
        // For example, when cameraLocked flips, onFieldChange sets 0x1; 0x1 & 0x19 is nonzero, so
        // this branch reads the observable, while 0x1 & 0x18 is zero, so the click listeners are
        // left alone.
        if (((dirtyFlags & 0x19L) != 0)) {
          if (viewModel != null) {
            // read viewModel::cameraLocked
            viewModelCameraLocked = viewModel.getCameraLocked();
          }
          // Re-registers slot 0 on the current observable so that later changes reach
          // onFieldChange; with a null model it passes null and the slot is unregistered.
          updateRegistration(0, viewModelCameraLocked);


          // A null model or observable leaves flashSelected at false, and that false is then
          // applied to both the button and the camera.
          if (viewModelCameraLocked != null) {
            // read viewModel::cameraLocked.get()
            flashSelected = viewModelCameraLocked.get();
          }
        }
        if (((dirtyFlags & 0x1aL) != 0)) {
          if (viewModel != null) {
            // read viewModel::cameraState
            viewModelCameraState = viewModel.getCameraState();
          }
          updateRegistration(1, viewModelCameraState);


          if (viewModelCameraState != null) {
            // read viewModel::cameraState.get()
            viewModelCameraStateGet = viewModelCameraState.get();
          }
        }
        if (((dirtyFlags & 0x1cL) != 0)) {
          if (viewModel != null) {
            // read viewModel::torchEnabled
            viewModelTorchEnabled = viewModel.getTorchEnabled();
          }
          updateRegistration(2, viewModelTorchEnabled);


          if (viewModelTorchEnabled != null) {
            // read viewModel::torchEnabled.get()
            viewModelTorchEnabledGet = viewModelTorchEnabled.get();
          }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x18L) != 0) {

      this.backButton.setOnClickListener(viewModelBackClickListener);
      this.flashButton.setOnClickListener(viewModelToggleClickListener);
      this.actionText.setOnClickListener(viewModelSubmitClickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.flashButton.setSelected(flashSelected);
      com.belnoro.coreui.binding.CameraViewBindings.setFlashEnabled(this.cameraView, flashSelected);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // The adapter gets the processor bound last time plus the new one; mOldCameraState is
      // updated only after this call.
      com.belnoro.coreui.binding.CameraViewBindings.setCameraListeners(this.cameraView, mOldCameraState, viewModelCameraStateGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // The frame is shown or gone according to the torchEnabled value, which stays false when the
      // model or the observable is null.
      com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.overlayFrame, viewModelTorchEnabledGet);
    }
    // Only invalidateAll sets 0x10, so the logo call runs on construction and on each full
    // invalidation, not on model or observable changes.
    if ((dirtyFlags & 0x10L) != 0) {

      com.belnoro.coreui.binding.ViewBindings2.bringToFrontIf(this.logoImage, true);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        mOldCameraState = viewModelCameraStateGet;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cameraLocked
      flag 1 (0x2L): cameraState
      flag 2 (0x4L): torchEnabled
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
