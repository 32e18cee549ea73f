/*
 * Abstract binding for a screen listing all categories. It exposes an app bar, a toolbar and a
 * RecyclerView next to an included partial state binding, and holds the ViewAllCategoriesViewModel
 * that a subclass receives through setViewModel.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ViewAllCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding object for an included layout rather than a view.
   */
  @NonNull
  public final BaseEmailBinding partialState;

  @NonNull
  public final Toolbar toolbar;

  protected ViewAllCategoriesViewModel viewModel;

  protected ViewAllCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerView, BaseEmailBinding partialState,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.partialState = partialState;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ViewAllCategoriesViewModel viewModel);
}
