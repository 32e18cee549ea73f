/*
 * Abstract binding base for a list screen bound to an OutletListViewModel, holding a RecyclerView
 * and a nested binding for an included state layout; subclasses implement setViewModel.
 */
package com.belnoro.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.market.feature.outletdetails.list.OutletListViewModel;

public abstract class OutletListBinding extends ViewDataBinding {

  /**
   * A child binding rather than a View, so its variables and refreshes are driven through it.
   */
  @NonNull
  public final BaseEmailBinding partialState;

  @NonNull
  public final RecyclerView outletList;

  protected OutletListViewModel mViewModel;

  public OutletListViewModel getViewModel() {
    return mViewModel;
  }

  protected OutletListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseEmailBinding partialState, RecyclerView outletList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partialState = partialState;
    this.outletList = outletList;
  }

  public abstract void setViewModel(OutletListViewModel viewModel);
}
