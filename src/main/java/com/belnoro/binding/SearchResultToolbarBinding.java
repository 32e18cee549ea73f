/*
 * Abstract binding for a search result toolbar. It exposes the app bar and toolbar and declares
 * setters for an integer sort order, an integer filter type and a SearchResultViewModel, whose
 * storage and effect on the views are up to a subclass.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.searchresult.support.SearchResultViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchResultToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Plain int fields default to 0 until a subclass's setter stores a value.
   */
  protected int sortOrder;

  protected int filterType;

  protected SearchResultViewModel viewModel;

  protected SearchResultToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  public abstract void setSortOrder(int sortOrder);

  public abstract void setFilterType(int filterType);

  public abstract void setViewModel(SearchResultViewModel viewModel);
}
