/*
 * Abstract data-binding base for a filter screen. It keeps final references to the container,
 * list, toolbar and an included state binding, plus a FilterViewModel variable whose setter a
 * subclass implements. DealsListBinding2 is one such subclass and supplies these references from
 * its mapped view array.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.market.feature.dealslist.filter.FilterViewModel;

public abstract class DealsFilterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * This is the binding of an included layout rather than a plain view, and the subclass registers
   * it as contained.
   */
  @NonNull
  public final BaseEmailBinding partialState;
  @NonNull
  public final Toolbar toolbar;
  protected FilterViewModel filterModel;

  public FilterViewModel getFilterModel() {
    return filterModel;
  }

  protected DealsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout container, RecyclerView recyclerView, BaseEmailBinding partialState,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.partialState = partialState;
    this.toolbar = toolbar;
  }

  public abstract void setFilterModel(com.belnoro.market.feature.dealslist.filter.FilterViewModel filterModel);

}
