/*
 * Abstract data binding bound to an AboutViewModel with two ViewStubProxy fields. Each proxy wraps
 * a view stub, so the views behind firstList and secondList exist only after that stub has been
 * inflated through its proxy. A subclass implements setViewModel.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.belnoro.feature.restaurant.about.AboutViewModel;

public abstract class RestaurantListBinding extends ViewDataBinding {
  // variables
  protected AboutViewModel viewModel;

  // views
  @NonNull
  public final ViewStubProxy firstList;
  @NonNull
  public final ViewStubProxy secondList;

  protected RestaurantListBinding(Object bindingComponent, View root, int localFieldCount,
      ViewStubProxy firstList, ViewStubProxy secondList) {
    super(bindingComponent, root, localFieldCount);
    this.firstList = firstList;
    this.secondList = secondList;
  }

  public abstract void setViewModel(AboutViewModel viewModel);
}
