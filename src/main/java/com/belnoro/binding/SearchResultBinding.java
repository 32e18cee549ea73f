/*
 * Abstract data binding bound to two models, a SearchBarViewModel stored as searchResultList and a
 * SearchResultViewModel stored as searchResult, each with its own setter implemented by a
 * subclass. Alongside the frame and layout views it holds footer, a nested
 * SearchResultToolbarBinding, so that part of the screen has its own binding and variables.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchResultBinding extends ViewDataBinding {
  // variables
  protected com.belnoro.feature.searchresult.SearchBarViewModel searchResultList;
  protected com.belnoro.feature.searchresult.SearchResultViewModel searchResult;
  // views
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final LinearLayout resultsLayout;
  @NonNull
  public final SearchResultToolbarBinding footer;
  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * The nested footer binding is built by the subclass and passed in with the plain views; this
   * class only stores it.
   */
  protected SearchResultBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout contentFrame, CoordinatorLayout coordinatorLayout,
      LinearLayout resultsLayout, SearchResultToolbarBinding footer, FrameLayout bottomFrame) {
    super(bindingComponent, root, localFieldCount);
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
    this.resultsLayout = resultsLayout;
    this.footer = footer;
    this.bottomFrame = bottomFrame;
  }

  public abstract void setSearchResultList(com.belnoro.feature.searchresult.SearchBarViewModel searchResultList);

  public abstract void setSearchResult(com.belnoro.feature.searchresult.SearchResultViewModel searchResult);
}
