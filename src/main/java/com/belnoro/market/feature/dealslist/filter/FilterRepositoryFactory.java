/*
 * Supplies a DealsFilterBinding by calling the static DealListFilterModule.bindLayout with the
 * activity from its provider. The method name says repository, but the value is the binding that
 * FilterAdapterFactory and FilterItemsFactory take as input. Each get call runs bindLayout again.
 */
package com.belnoro.market.feature.dealslist.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.market.binding.DealsFilterBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterRepositoryFactory implements Factory<DealsFilterBinding> {
  private final Provider<AppCompatActivity> activityProvider;

  public FilterRepositoryFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DealsFilterBinding get() {
    return proxyProvideRepository(activityProvider.get());
  }

  public static FilterRepositoryFactory create(Provider<AppCompatActivity> activityProvider) {
    return new FilterRepositoryFactory(activityProvider);
  }

  public static DealsFilterBinding proxyProvideRepository(AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(DealListFilterModule.bindLayout(activity));
  }
}
