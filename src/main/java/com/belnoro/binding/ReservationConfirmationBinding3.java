/*
 * Abstract data binding bound to a ConfirmationViewModel, for a layout with a LinearLayout
 * container and title and subtitle texts. The views are fixed at construction, and a subclass
 * implements setViewModel.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.reservation.confirmation.qrcode.ConfirmationViewModel;

public abstract class ReservationConfirmationBinding3 extends ViewDataBinding {
  // variables
  protected ConfirmationViewModel viewModel;

  // views
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;

  /**
   * Stores the views found by the subclass. The fields are final, so they cannot be replaced after
   * construction.
   */
  protected ReservationConfirmationBinding3(Object bindingComponent, View root, int localFieldCount,
      LinearLayout container, TextView titleText, TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(ConfirmationViewModel viewModel);
}
