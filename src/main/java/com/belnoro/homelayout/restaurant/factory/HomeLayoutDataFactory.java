/*
 * Builds a HomeLayoutSource for injection. It hands over the HomeLayoutCallback Provider itself,
 * not a resolved callback, so the source decides when to obtain one.
 */
package com.belnoro.homelayout.restaurant.factory;

import javax.inject.Provider;

public final class HomeLayoutDataFactory implements dagger.internal.Factory<HomeLayoutSource> {
  private final Provider<HomeLayoutCallback> delegate;

  public HomeLayoutDataFactory(Provider<HomeLayoutCallback> delegate) {
    this.delegate = delegate;
  }

  public static HomeLayoutDataFactory create(Provider<HomeLayoutCallback> delegate) {
    return new HomeLayoutDataFactory(delegate);
  }

  public static HomeLayoutSource newInstance(Provider<HomeLayoutCallback> delegate) {
    return new HomeLayoutSource(delegate);
  }

  @Override
  public HomeLayoutSource get() {
    // Passes the field unresolved, so every source from this factory shares the same holder.
    return newInstance(delegate);
  }
}
