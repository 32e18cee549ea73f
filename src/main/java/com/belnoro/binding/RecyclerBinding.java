/*
 * Abstract ViewDataBinding for a layout with one RecyclerView, bound to a GridSortViewModel. The
 * setter is left to subclasses, and getViewModel returns whatever they stored, or null before any
 * set.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.app.switchmaps.GridSortViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {
  protected GridSortViewModel viewModel;

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(GridSortViewModel viewModel);

  public GridSortViewModel getViewModel() {
    return viewModel;
  }
}
