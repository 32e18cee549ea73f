/*
 * Declares the two text views of a payment detail row and a bindable PaymentDetailItem model; a
 * concrete subclass supplies the views in first, second order and implements setViewModel.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myorder.MyOrderItem.PaymentDetailItem;

public abstract class MyOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Protected so the subclass's binding code can read the current model.
   */
  @Bindable
  protected PaymentDetailItem mViewModel;

  protected MyOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setViewModel(@Nullable PaymentDetailItem viewModel);
}
