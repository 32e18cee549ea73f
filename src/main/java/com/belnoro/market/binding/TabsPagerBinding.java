/*
 * Abstract data-binding base for a screen with a TabLayout and a ViewPager inside a container,
 * carrying a MyDealsViewModel variable. getViewModel reads the protected field, and a concrete
 * subclass implements setViewModel; nothing here links the tabs to the pager.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnoro.market.mydeals.MyDealsViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;
  protected MyDealsViewModel viewModel;

  public MyDealsViewModel getViewModel() {
    return viewModel;
  }

  protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(MyDealsViewModel viewModel);

}
