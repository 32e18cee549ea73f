package com.belnoro.homelayout.restaurants;

import com.belnoro.core.analytics.AnalyticsEventSink;

import javax.inject.Provider;

/**
 * Produces a CategoryDetailViewModel from one AnalyticsEventSink, resolved and wrapped anew on
 * every get() call.
 */
public final class HomeRepositoryFactory implements dagger.internal.Factory<CategoryDetailViewModel> {
  private final Provider<AnalyticsEventSink> repository;

  public HomeRepositoryFactory(Provider<AnalyticsEventSink> repository) {
    this.repository = repository;
  }

  public static HomeRepositoryFactory create(Provider<AnalyticsEventSink> repository) {
    return new HomeRepositoryFactory(repository);
  }

  public static CategoryDetailViewModel newInstance(AnalyticsEventSink repository) {
    return new CategoryDetailViewModel(repository);
  }

  @Override
  public CategoryDetailViewModel get() {
    return newInstance(repository.get());
  }
}
