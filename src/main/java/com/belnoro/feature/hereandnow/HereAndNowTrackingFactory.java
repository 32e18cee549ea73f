/*
 * Supplies the TrackingData of a HereAndNowFragment: get() fetches the fragment and passes it to
 * HereAndNowModule.getTrackingData through the static proxy. A null result throws from
 * checkNotNullFromProvides rather than reaching the caller, and each get() repeats the module
 * call.
 */
package com.belnoro.feature.hereandnow;

import com.belnoro.core.common.base.tracker.TrackingData;

public final class HereAndNowTrackingFactory implements dagger.internal.Factory<TrackingData> {
  private final javax.inject.Provider<HereAndNowFragment> fragmentProvider;

  public HereAndNowTrackingFactory(javax.inject.Provider<HereAndNowFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TrackingData get() {
    return proxyProvideHereAndNowTracking(fragmentProvider.get());
  }

  public static HereAndNowTrackingFactory create(javax.inject.Provider<HereAndNowFragment> fragmentProvider) {
    return new HereAndNowTrackingFactory(fragmentProvider);
  }

  public static TrackingData proxyProvideHereAndNowTracking(com.belnoro.feature.hereandnow.HereAndNowFragment fragment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.belnoro.feature.hereandnow.HereAndNowModule.getTrackingData(fragment));
  }
}
