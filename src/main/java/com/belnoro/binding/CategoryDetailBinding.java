/*
 * Abstract ViewDataBinding for a category detail screen with a collapsing toolbar header. The
 * constructor stores each view handed over by the subclass in a public final field. The layout is
 * bound to two view models, a CategoryDetailShareViewModel and a CategoryDetailViewModel, each set
 * through its own abstract setter.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.ImageRatioView;
import com.belnoro.feature.catergorydetail.CategoryDetailShareViewModel;
import com.belnoro.feature.catergorydetail.CategoryDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageRatioView headerImage;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  protected CategoryDetailShareViewModel detailViewModel;

  protected CategoryDetailViewModel categoryViewModel;

  /**
   * Views arrive in the same order as the field declarations. titleText, subtitleText and
   * priceText share one type, so a subclass that swaps two of them would still type-check but
   * would bind each to the wrong field.
   */
  protected CategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout contentLayout, ImageRatioView headerImage, FrameLayout headerContainer,
      FrameLayout bottomContainer, TextView titleText, TextView subtitleText, TextView priceText,
      View divider, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout = contentLayout;
    this.headerImage = headerImage;
    this.headerContainer = headerContainer;
    this.bottomContainer = bottomContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  public abstract void setDetailViewModel(CategoryDetailShareViewModel detailViewModel);

  public abstract void setCategoryViewModel(CategoryDetailViewModel categoryViewModel);
}
