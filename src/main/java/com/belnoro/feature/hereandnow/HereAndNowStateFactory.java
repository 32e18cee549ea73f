/*
 * Creates a ServiceBarView through HereAndNowModule.createServiceSearchBar from a PageFrameBinding
 * and a HereAndNowFragment. It takes the binding first, so get() asks the binding provider before
 * the fragment provider, and each call asks the module anew.
 */
package com.belnoro.feature.hereandnow;

import com.belnoro.binding.PageFrameBinding;
import com.belnoro.feature.servicebar.ServiceBarView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HereAndNowStateFactory implements
    dagger.internal.Factory<ServiceBarView> {
  private final Provider<PageFrameBinding> binding;

  private final Provider<HereAndNowFragment> fragment;

  public HereAndNowStateFactory(Provider<PageFrameBinding> binding,
      Provider<HereAndNowFragment> fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public ServiceBarView get() {
    return provide(binding.get(), fragment.get());
  }

  public static HereAndNowStateFactory create(Provider<PageFrameBinding> binding,
      Provider<HereAndNowFragment> fragment) {
    return new HereAndNowStateFactory(binding, fragment);
  }

  public static ServiceBarView provide(PageFrameBinding binding, HereAndNowFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HereAndNowModule.createServiceSearchBar(binding, fragment));
  }
}
