/*
 * Assigns the given ErNoShowViewBinder to an ErNoShowActivity's binder field, overwriting it.
 */
package com.belnoro.feature.ernoshow;

public final class ErNoShowActivityInjector {
  public static void injectBinder(ErNoShowActivity instance, ErNoShowViewBinder binder) {
    instance.binder = binder;
  }
}
