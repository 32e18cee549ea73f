/*
 * Abstract data binding for a layout that exposes no views, bound to a MyOrderViewModel through
 * the subclass's setViewModel.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myorder.MyOrderViewModel;

public abstract class MyOrderBinding4 extends ViewDataBinding {

  protected MyOrderViewModel viewModel;

  protected MyOrderBinding4(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(MyOrderViewModel viewModel);

}
