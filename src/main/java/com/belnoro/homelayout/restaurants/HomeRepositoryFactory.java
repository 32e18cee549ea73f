package com.belnoro.homelayout.restaurants;

import com.belnoro.core.analytics.AnalyticsEventSink;

import g.a.a_2;

/**
 * Produces a CategoryDetailViewModel from one AnalyticsEventSink, resolved and wrapped anew on
 * every get() call.
 */
public final class HomeRepositoryFactory implements e.c.d_2<CategoryDetailViewModel> {
  private final a_2<AnalyticsEventSink> repository;

  public HomeRepositoryFactory(a_2<AnalyticsEventSink> repository) {
    this.repository = repository;
  }

  public static HomeRepositoryFactory create(a_2<AnalyticsEventSink> repository) {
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
