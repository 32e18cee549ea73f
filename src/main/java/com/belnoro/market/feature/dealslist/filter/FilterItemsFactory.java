package com.belnoro.market.feature.dealslist.filter;

import androidx.appcompat.app.i_2;

import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.market.binding.DealsFilterBinding;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

import java.util.List;

/**
 * Supplies the ScreenBinder that shows the filter item list. Unlike its siblings it has no static
 * create(), so it is built only through its constructor.
 */
public final class FilterItemsFactory implements d_2<ScreenBinder<List<DealListFilterItem>>> {
  private final a_2<i_2> activityProvider;

  private final a_2<DealsFilterBinding> bindingProvider;

  private final a_2<DealListFilterRepository> repositoryProvider;

  public FilterItemsFactory(a_2<i_2> activityProvider, a_2<DealsFilterBinding> bindingProvider,
      a_2<DealListFilterRepository> repositoryProvider) {
    this.activityProvider = activityProvider;
    this.bindingProvider = bindingProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScreenBinder<List<DealListFilterItem>> get() {
    return provideFilterItems(activityProvider.get(), bindingProvider.get(), repositoryProvider.get());
  }

  /**
   * The arguments go in the order createScreenStateBinder takes them: activity, layout binding,
   * filter repository.
   */
  public static ScreenBinder<List<DealListFilterItem>> provideFilterItems(i_2 activity,
      DealsFilterBinding binding, DealListFilterRepository repository) {
    return g_2.f(DealListFilterKt.createScreenStateBinder(activity, binding, repository));
  }
}
