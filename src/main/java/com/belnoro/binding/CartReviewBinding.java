/*
 * Abstract ViewDataBinding for a cart review screen. The constructor receives every view already
 * found by the subclass and stores each one in a public final field. A CartReviewViewModel is
 * bound through the abstract setViewModel. The layout nests two further bindings, emptyState and
 * footer, so their inner views are reached through those objects rather than directly.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.cartreview.CartReviewViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class CartReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final FrameLayout container;

  /**
   * Binding of an included layout; its own views and variables live on this object.
   */
  @NonNull
  public final BaseEmailBinding emptyState;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CartReviewBinding4 footer;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  protected CartReviewViewModel viewModel;

  /**
   * Parameter order differs from field order: footer comes last, after toolbar. A subclass must
   * therefore pass the nested footer binding in that final position.
   */
  protected CartReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, TextView titleText,
      TextView subtitleText, RecyclerView itemList, FrameLayout container,
      BaseEmailBinding emptyState, ProgressBar progress,
      TextView totalText, NestedScrollView scroll, Toolbar toolbar, CartReviewBinding4 footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
    this.container = container;
    this.emptyState = emptyState;
    this.progress = progress;
    this.footer = footer;
    this.totalText = totalText;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(CartReviewViewModel viewModel);
}
