package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myorder.MyOrderViewModel;

/**
 * Terms-and-policy row binding with no named views. Only the root and the MyOrderViewModel are held.
 */
public abstract class MyOrderBinding5 extends ViewDataBinding {
  // variables
  protected MyOrderViewModel viewModel;

  protected MyOrderBinding5(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(MyOrderViewModel viewModel);
}
