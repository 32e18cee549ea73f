package com.belnoro.homelayout.restaurant.factory;

import g.a.a_2;

public final class HomeLayoutDataFactory implements e.c.d_2<HomeLayoutSource> {
  private final a_2<HomeLayoutCallback> delegate;

  public HomeLayoutDataFactory(a_2<HomeLayoutCallback> delegate) {
    this.delegate = delegate;
  }

  public static HomeLayoutDataFactory create(a_2<HomeLayoutCallback> delegate) {
    return new HomeLayoutDataFactory(delegate);
  }

  /**
   * Hands over the holder itself rather than its result, so HomeLayoutSource decides when, or
   * whether, delegate.get() is called.
   */
  public static HomeLayoutSource newInstance(a_2<HomeLayoutCallback> delegate) {
    return new HomeLayoutSource(delegate);
  }

  @Override
  public HomeLayoutSource get() {
    return newInstance(delegate);
  }
}
