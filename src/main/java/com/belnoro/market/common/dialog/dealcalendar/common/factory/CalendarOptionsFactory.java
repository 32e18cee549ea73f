/*
 * Supplies a DealCalendarViewModel by asking a DealCalendarFactory module to build it from a
 * DealCalendarRepository and a ResourceProvider. The component calls create once with the module
 * instance and the two providers. Each get then pulls the current dependencies from those
 * providers and passes them through proxyProvide to the module's createPresenter.
 */
package com.belnoro.market.common.dialog.dealcalendar.common.factory;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarViewModel;
import com.belnoro.market.common.dialog.dealcalendar.common.repository.DealCalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class CalendarOptionsFactory implements Factory<DealCalendarViewModel> {
  private final DealCalendarFactory module;

  private final javax.inject.Provider<DealCalendarRepository> calendarProvider;

  private final javax.inject.Provider<ResourceProvider> userProvider;

  public CalendarOptionsFactory(DealCalendarFactory module,
      javax.inject.Provider<DealCalendarRepository> calendarProvider, javax.inject.Provider<ResourceProvider> userProvider) {
    this.module = module;
    this.calendarProvider = calendarProvider;
    this.userProvider = userProvider;
  }

  @Override
  public DealCalendarViewModel get() {
    // Nothing is cached, so every call runs createPresenter again with whatever the two providers
    // return at that moment.
    return proxyProvide(module, calendarProvider.get(), userProvider.get());
  }

  public static CalendarOptionsFactory create(DealCalendarFactory module,
      javax.inject.Provider<DealCalendarRepository> calendarProvider, javax.inject.Provider<ResourceProvider> userProvider) {
    return new CalendarOptionsFactory(module, calendarProvider, userProvider);
  }

  public static DealCalendarViewModel proxyProvide(DealCalendarFactory instance,
      DealCalendarRepository calendar, ResourceProvider user) {
    // A null from createPresenter is turned into a NullPointerException here instead of being
    // handed to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(calendar, user));
  }
}
