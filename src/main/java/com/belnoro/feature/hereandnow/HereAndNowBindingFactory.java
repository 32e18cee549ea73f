/*
 * Creates the PageFrameBinding for a HereAndNowFragment and a ViewGroup through
 * HereAndNowModule.createBinding. get() resolves the fragment first and then the group, and each
 * call asks the module anew.
 */
package com.belnoro.feature.hereandnow;

import android.view.ViewGroup;

import com.belnoro.binding.PageFrameBinding;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HereAndNowBindingFactory implements
    dagger.internal.Factory<PageFrameBinding> {
  private final Provider<HereAndNowFragment> fragment;

  private final Provider<ViewGroup> group;

  public HereAndNowBindingFactory(Provider<HereAndNowFragment> fragment, Provider<ViewGroup> group) {
    this.fragment = fragment;
    this.group = group;
  }

  @Override
  public PageFrameBinding get() {
    return provide(fragment.get(), group.get());
  }

  public static HereAndNowBindingFactory create(Provider<HereAndNowFragment> fragment,
      Provider<ViewGroup> group) {
    return new HereAndNowBindingFactory(fragment, group);
  }

  public static PageFrameBinding provide(HereAndNowFragment fragment, ViewGroup group) {
    // Dagger's null check turns a null binding into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HereAndNowModule.createBinding(fragment, group));
  }
}
