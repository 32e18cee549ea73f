/*
 * Supplies MenuCartTracker instances built around an AnalyticsEventSink. get() resolves the sink
 * provider on every call and passes the result to newInstance. newInstance invokes the
 * MenuCartTracker constructor, so each call returns a new tracker.
 */
package com.belnoro.feature.menucart;

import com.belnoro.core.analytics.AnalyticsEventSink;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuDataSourceFactory implements Factory<MenuCartTracker> {
  private final Provider<AnalyticsEventSink> clientProvider;

  public MenuDataSourceFactory(Provider<AnalyticsEventSink> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public MenuCartTracker get() {
    return newInstance(clientProvider.get());
  }

  public static MenuDataSourceFactory create(Provider<AnalyticsEventSink> clientProvider) {
    return new MenuDataSourceFactory(clientProvider);
  }

  public static MenuCartTracker newInstance(AnalyticsEventSink client) {
    return new MenuCartTracker(client);
  }
}
