/*
 * Supplies a ScreenBinder over a list of DealListFilterItem by passing an activity, a
 * DealsFilterBinding and a DealListFilterRepository to the static
 * DealListFilterModule.createScreenStateBinder. It has no static create method, unlike the other
 * factories, so it is built through its public constructor. Its output is the type
 * DealListFilterActivityInjector.injectFilterItems assigns.
 */
package com.belnoro.market.feature.dealslist.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.market.binding.DealsFilterBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class FilterItemsFactory implements Factory<ScreenBinder<List<DealListFilterItem>>> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<DealsFilterBinding> bindingProvider;

  /**
   * Typed as the DealListFilterRepository interface, not as DealListFilterRepositoryImpl.
   */
  private final Provider<DealListFilterRepository> repositoryProvider;

  public FilterItemsFactory(Provider<AppCompatActivity> activityProvider, Provider<DealsFilterBinding> bindingProvider,
      Provider<DealListFilterRepository> repositoryProvider) {
    this.activityProvider = activityProvider;
    this.bindingProvider = bindingProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScreenBinder<List<DealListFilterItem>> get() {
    return provideFilterItems(activityProvider.get(), bindingProvider.get(), repositoryProvider.get());
  }

  public static ScreenBinder<List<DealListFilterItem>> provideFilterItems(AppCompatActivity activity,
      DealsFilterBinding binding, DealListFilterRepository repository) {
    // A null from createScreenStateBinder throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DealListFilterModule.createScreenStateBinder(activity, binding, repository));
  }
}
