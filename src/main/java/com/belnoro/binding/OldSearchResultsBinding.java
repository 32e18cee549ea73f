/*
 * Declares a suggestion list and a state view for a search results layout, with a bindable
 * SearchSuggestionViewModel2 whose setter a concrete subclass implements.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.searchold.suggestion.SearchSuggestionViewModel2;

public abstract class OldSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the binding of an included layout rather than a view, so that layout's own views are
   * reached through it.
   */
  @NonNull
  public final BaseEmailBinding stateView;

  @Bindable
  protected SearchSuggestionViewModel2 mViewModel;

  protected OldSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BaseEmailBinding stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  public abstract void setViewModel(@Nullable SearchSuggestionViewModel2 viewModel);
}
