/*
 * Abstract binding base for a layout driven by a DealViewModel: it keeps the model in mViewModel,
 * returns it from getViewModel, and requires a subclass to implement setViewModel.
 */
package com.belnoro.market.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.market.feature.deal.buynow.DealViewModel;

public abstract class DealButtonBinding extends ViewDataBinding {
  protected DealViewModel mViewModel;

  public DealViewModel getViewModel() {
    return mViewModel;
  }

  protected DealButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(DealViewModel viewModel);
}
