/*
 * Stores a DispatchingAndroidInjector in the activityInjector field of a given BelnoroApplication,
 * overwriting any earlier value.
 */
package com.belnoro.feature;

import dagger.android.DispatchingAndroidInjector;

public final class AppInjector {
  public static void setDispatchingInjector(BelnoroApplication recipient,
      DispatchingAndroidInjector<Object> dispatcher) {
    recipient.activityInjector = dispatcher;
  }
}
