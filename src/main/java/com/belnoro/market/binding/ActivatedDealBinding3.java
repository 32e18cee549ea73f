/*
 * Abstract data-binding base that holds a DealViewItem variable for its layout; getViewModel only
 * reads the protected field, and a concrete subclass must implement setViewModel to store it and
 * schedule a rebind.
 */
package com.belnoro.market.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.market.feature.activateddeal.DealViewItem;

public abstract class ActivatedDealBinding3 extends ViewDataBinding {
  protected DealViewItem viewModel;

  public DealViewItem getViewModel() {
    return viewModel;
  }

  protected ActivatedDealBinding3(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(com.belnoro.market.feature.activateddeal.DealViewItem viewModel);

}
