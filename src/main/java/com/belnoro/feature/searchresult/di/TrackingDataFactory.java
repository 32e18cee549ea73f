/*
 * Supplies the default TrackingData from SearchResultMapModule through one shared factory object,
 * and rejects a null result with a NullPointerException.
 */
package com.belnoro.feature.searchresult.di;

import com.belnoro.core.common.base.tracker.TrackingData;

public final class TrackingDataFactory implements dagger.internal.Factory<TrackingData> {
  @Override
  public TrackingData get() {
    return provideTrackingData();
  }

  public static TrackingDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingData provideTrackingData() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchResultMapModule.createDefaultTrackingData());
  }

  /**
   * Holder class delays creating INSTANCE until create() first touches it. JVM class
   * initialisation runs that creation exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final TrackingDataFactory INSTANCE = new TrackingDataFactory();
  }
}
