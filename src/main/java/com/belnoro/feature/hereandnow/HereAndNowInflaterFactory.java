/*
 * Supplies the LayoutInflater that HereAndNowModule.getInflater derives from a HereAndNowFragment,
 * resolving the fragment provider on each get() call.
 */
package com.belnoro.feature.hereandnow;

import android.view.LayoutInflater;

import javax.inject.Provider;

public final class HereAndNowInflaterFactory implements
    dagger.internal.Factory<LayoutInflater> {
  private final Provider<HereAndNowFragment> fragment;

  public HereAndNowInflaterFactory(Provider<HereAndNowFragment> fragment) {
    this.fragment = fragment;
  }

  @Override
  public LayoutInflater get() {
    return provide(fragment.get());
  }

  public static HereAndNowInflaterFactory create(Provider<HereAndNowFragment> fragment) {
    return new HereAndNowInflaterFactory(fragment);
  }

  public static LayoutInflater provide(HereAndNowFragment fragment) {
    // Unlike most module-backed factories here, the result is returned without a null check, so a
    // null inflater reaches the caller unchanged.
    return HereAndNowModule.getInflater(fragment);
  }
}
