/*
 * Declares the views and model slot of a data-binding layout bound to a PaymentDetailTotalFooter:
 * a title text, a divider and a total text. A concrete subclass implements setViewModel and does
 * the binding work.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.cartreview.CartRow.PaymentDetailTotalFooter;

public abstract class CartReviewBinding3 extends ViewDataBinding {
  // variables
  protected PaymentDetailTotalFooter viewModel;

  // views
  @NonNull
  public final TextView titleText;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView totalText;

  /**
   * The subclass finds the views and passes them in; localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected CartReviewBinding3(Object bindingComponent, View root, int localFieldCount,
      TextView titleText, View divider, TextView totalText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.totalText = totalText;
  }

  public abstract void setViewModel(PaymentDetailTotalFooter viewModel);
}
