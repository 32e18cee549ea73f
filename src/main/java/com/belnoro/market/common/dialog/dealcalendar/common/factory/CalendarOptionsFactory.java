package com.belnoro.market.common.dialog.dealcalendar.common.factory;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarViewModel;
import com.belnoro.market.common.dialog.dealcalendar.common.repository.DealCalendarRepository;

import e.c.d_2;
import e.c.g_2;

@SuppressWarnings("all")
public final class CalendarOptionsFactory implements d_2<DealCalendarViewModel> {
  private final DealCalendarFactory module;

  private final g.a.a_2<DealCalendarRepository> calendarProvider;

  private final g.a.a_2<ResourceProvider> userProvider;

  public CalendarOptionsFactory(DealCalendarFactory module,
      g.a.a_2<DealCalendarRepository> calendarProvider, g.a.a_2<ResourceProvider> userProvider) {
    this.module = module;
    this.calendarProvider = calendarProvider;
    this.userProvider = userProvider;
  }

  @Override
  public DealCalendarViewModel get() {
    // Providers are read in argument order: the repository first, then the resource provider. Both
    // are read before createPresenter runs.
    return proxyProvide(module, calendarProvider.get(), userProvider.get());
  }

  public static CalendarOptionsFactory create(DealCalendarFactory module,
      g.a.a_2<DealCalendarRepository> calendarProvider, g.a.a_2<ResourceProvider> userProvider) {
    return new CalendarOptionsFactory(module, calendarProvider, userProvider);
  }

  public static DealCalendarViewModel proxyProvide(DealCalendarFactory instance,
      DealCalendarRepository calendar, ResourceProvider user) {
    return g_2.f(instance.createPresenter(calendar, user));
  }
}
