/*
 * Abstract data binding that exposes no views; its model is a MyOrderItem.Status value, which
 * subclasses receive through setViewModel.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myorder.MyOrderItem;

public abstract class MyOrderItemBinding4 extends ViewDataBinding {

  protected MyOrderItem.Status viewModel;

  protected MyOrderItemBinding4(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(MyOrderItem.Status viewModel);

}
