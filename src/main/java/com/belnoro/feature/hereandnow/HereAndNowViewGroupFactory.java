/*
 * Supplies the ViewGroup that HereAndNowModule.getContainer returns for the fragment from its
 * provider, resolving that provider again on each get() call.
 */
package com.belnoro.feature.hereandnow;

import android.view.ViewGroup;

import javax.inject.Provider;

public final class HereAndNowViewGroupFactory implements dagger.internal.Factory<ViewGroup> {
  private final Provider<HereAndNowFragment> fragment;

  public HereAndNowViewGroupFactory(Provider<HereAndNowFragment> fragment) {
    this.fragment = fragment;
  }

  @Override
  public ViewGroup get() {
    return provide(fragment.get());
  }

  public static HereAndNowViewGroupFactory create(Provider<HereAndNowFragment> fragment) {
    return new HereAndNowViewGroupFactory(fragment);
  }

  public static ViewGroup provide(HereAndNowFragment fragment) {
    // Returned without a null check, so a null container passes straight to whatever consumes this
    // factory.
    return HereAndNowModule.getContainer(fragment);
  }
}
