/*
 * Abstract ViewDataBinding for a layout bound to a GridSortItem and a click listener. Subclasses
 * implement both setters, and the stored view model can be read back through getViewModel.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.app.switchmaps.GridSortItem;

public abstract class ButtonBinding extends ViewDataBinding {
  protected GridSortItem viewModel;

  protected View.OnClickListener clickListener;

  protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public GridSortItem getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(GridSortItem viewModel);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
