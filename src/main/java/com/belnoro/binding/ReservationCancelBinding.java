/*
 * Abstract binding for the reservation cancellation screen. It exposes a collapsing app bar with a
 * toolbar, title and subtitle text views, a content container, a progress bar, a RecyclerView and
 * an included partial state binding. It also holds the CancellationViewModel that a subclass
 * receives through setViewModel.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.reservation.cancellation.CancellationViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ReservationCancelBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * An included layout's binding object rather than a view.
   */
  @NonNull
  public final BaseEmailBinding partialState;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through the subclass's setViewModel, which is also responsible for scheduling the
   * rebind.
   */
  protected CancellationViewModel viewModel;

  /**
   * The arguments are assigned in the same order as declared, and every view field is final and
   * non-null from here on.
   */
  protected ReservationCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, FrameLayout contentContainer,
      BaseEmailBinding partialState, ProgressBar progress, RecyclerView recyclerView,
      TextView title, TextView subtitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentContainer = contentContainer;
    this.partialState = partialState;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.title = title;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(CancellationViewModel viewModel);
}
