/*
 * Abstract data binding that exposes no views and only stores a MyOrderViewModel. A subclass
 * implements setViewModel and all of the binding work.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myorder.MyOrderViewModel;

public abstract class MyOrderBinding2 extends ViewDataBinding {
  // variables
  protected MyOrderViewModel viewModel;

  protected MyOrderBinding2(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(MyOrderViewModel viewModel);
}
