/*
 * Keeps a single Provider field. Apart from get(), the static newInstance can build a tracker
 * directly from a sink that is already resolved, with no factory involved.
 */
package com.belnoro.homelayout.restaurants;

import com.belnoro.core.analytics.AnalyticsEventSink;

import javax.inject.Provider;

/**
 * Produces a FirebaseSectionTracker from one AnalyticsEventSink, resolved and wrapped anew on
 * every get() call.
 */
public final class HomeRepositoryFactory implements dagger.internal.Factory<FirebaseSectionTracker> {
  private final Provider<AnalyticsEventSink> repository;

  public HomeRepositoryFactory(Provider<AnalyticsEventSink> repository) {
    this.repository = repository;
  }

  public static HomeRepositoryFactory create(Provider<AnalyticsEventSink> repository) {
    return new HomeRepositoryFactory(repository);
  }

  /**
   * Static entry point that needs a resolved sink; in this class, get() is its only caller.
   */
  public static FirebaseSectionTracker newInstance(AnalyticsEventSink repository) {
    return new FirebaseSectionTracker(repository);
  }

  @Override
  public FirebaseSectionTracker get() {
    return newInstance(repository.get());
  }
}
