package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.ColorIds;
import com.belnoro.market.feature.activateddeal.DealViewItem;

/**
 * Shows a deal's barcode either as a QR image or as text, chosen by isQRCode. Exactly one of image
 * and label is visible after binding.
 */
public class ActivatedDealItemBinding extends ActivatedDealBinding3 {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final FrameLayout container;
  @NonNull
  private final ImageView imageView;
  @NonNull
  private final TextView labelView;
  private long mDirtyFlags = -1L;

  public ActivatedDealItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivatedDealItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    this.labelView = (TextView) bindings[2];
    this.labelView.setTag(null);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit; 0x1 is set by setViewModel.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(DealViewItem viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelBarcode = null;
    int viewModelBarcodeWidth = 0;
    boolean viewModelIsQRCode = false;
    com.belnoro.market.feature.activateddeal.DealViewItem viewModel = this.viewModel;
    int javaLangObjectNullViewQrCodeForeGroundImageTint = 0;
    int javaLangObjectNullViewQrCodeBackgroundImageTint = 0;
    java.lang.String viewModelLabel = null;
    boolean viewModelIsQRCodeViewVISIBLEViewINVISIBLE = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // The tint colors are constant ids, but they are still handed to the QR call on every
      // rebind.
      javaLangObjectNullViewQrCodeForeGroundImageTint = ColorIds.qrCodeForeground;
      javaLangObjectNullViewQrCodeBackgroundImageTint = ColorIds.qrCodeBackground;


      // With a null view model the barcode is null, isQRCode is false and the width is 0. So the
      // label shows (with null text) and the image is gone.
      if (viewModel != null) {
        // read viewModel.barcode
        viewModelBarcode = viewModel.getRedeemCode();
        // read viewModel.isQRCode
        viewModelIsQRCode = viewModel.isQR();
        // read viewModel.barcodeWidth
        viewModelBarcodeWidth = viewModel.getQrSize();
      }
      // the label shows the barcode text
      viewModelLabel = viewModelBarcode;
      // read !viewModel.isQRCode
      viewModelIsQRCodeViewVISIBLEViewINVISIBLE = !viewModelIsQRCode;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindings.setVisibleOrGone(this.imageView, viewModelIsQRCode);
      // Called on every dirty pass, even when the image is gone, with the barcode, the width and
      // both color ids.
      ImageViewBindings.setQrCodeBitmap(this.imageView, viewModelBarcode, viewModelBarcodeWidth, javaLangObjectNullViewQrCodeForeGroundImageTint, javaLangObjectNullViewQrCodeBackgroundImageTint);
      TextViewBindingAdapter.setText(this.labelView, viewModelLabel);
      ViewBindings.setVisibleOrGone(this.labelView, viewModelIsQRCodeViewVISIBLEViewINVISIBLE);
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
