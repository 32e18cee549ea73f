package com.belnoro.market.feature.dealslist.filter;

import androidx.appcompat.app.i_2;

import com.belnoro.market.binding.DealsFilterBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DealsFilterBinding by calling bindLayout on the activity from activityProvider.
 * bindLayout runs again on each get().
 */
public final class FilterRepositoryFactory implements Factory<DealsFilterBinding> {
  private final Provider<i_2> activityProvider;

  public FilterRepositoryFactory(Provider<i_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DealsFilterBinding get() {
    return proxyProvideRepository(activityProvider.get());
  }

  public static FilterRepositoryFactory create(Provider<i_2> activityProvider) {
    return new FilterRepositoryFactory(activityProvider);
  }

  public static DealsFilterBinding proxyProvideRepository(i_2 activity) {
    return Preconditions.checkNotNullFromProvides(DealListFilterKt.bindLayout(activity));
  }
}
