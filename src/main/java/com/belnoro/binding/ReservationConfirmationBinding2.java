/*
 * Declares two linear layouts, a ratio image and a divider for a share dialog layout, with a
 * bindable ShareDialogViewModel whose setter a concrete subclass implements.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.ImageRatioView;
import com.belnoro.feature.reservation.confirmation.ShareDialogViewModel;

public abstract class ReservationConfirmationBinding2 extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageRatioView ratioImage;

  @Bindable
  protected ShareDialogViewModel mViewModel;

  /**
   * Parameters come in left, right, image, divider order, unlike the field declarations; a
   * subclass must pass its views in this order.
   */
  protected ReservationConfirmationBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftLayout, LinearLayout rightLayout,
      ImageRatioView ratioImage, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.ratioImage = ratioImage;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable ShareDialogViewModel viewModel);
}
