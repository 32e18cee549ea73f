/*
 * Supplies a DealCalendarDialogViewModel by calling the DealCalendarFactory module's createModel,
 * which takes no arguments, so the factory keeps only the module instance.
 */
package com.belnoro.market.common.dialog.dealcalendar.common.factory;

import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarDialogViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DealCalendarFactory2 implements Factory<DealCalendarDialogViewModel> {
  private final DealCalendarFactory module;

  public DealCalendarFactory2(DealCalendarFactory module) {
    this.module = module;
  }

  @Override
  public DealCalendarDialogViewModel get() {
    return proxyProvide(module);
  }

  public static DealCalendarFactory2 create(DealCalendarFactory module) {
    return new DealCalendarFactory2(module);
  }

  public static DealCalendarDialogViewModel proxyProvide(DealCalendarFactory instance) {
    // If createModel returns null, this throws NullPointerException rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.createModel());
  }
}
