package com.belnoro.feature;

import e.b.c_2;

public final class AppInjector {
  public static void setDispatchingInjector(BelnoroApplication recipient,
      c_2<Object> dispatcher) {
    // Replaces any dispatcher already set on the application.
    recipient.activityInjector = dispatcher;
  }
}
