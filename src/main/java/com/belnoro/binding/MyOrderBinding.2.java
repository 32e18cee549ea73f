/*
 * Abstract binding for an order screen that exposes no views and holds only a MyOrderViewModel,
 * which a subclass sets through setViewModel.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myorder.MyOrderViewModel;

public abstract class MyOrderBinding extends ViewDataBinding {
  protected MyOrderViewModel viewModel;

  protected MyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(MyOrderViewModel viewModel);
}
