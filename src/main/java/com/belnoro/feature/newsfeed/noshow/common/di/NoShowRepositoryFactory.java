/*
 * Builds a NoShowResultSource by passing a Gson and a local notification DAO to the module's
 * provideRepository. get resolves both providers anew on every call and returns whatever the
 * module gives, with no caching here; DaggerNoShowComponent wraps it in DoubleCheck for that.
 * create is the static entry used by the component.
 */
package com.belnoro.feature.newsfeed.noshow.common.di;

import com.belnoro.core.model.db.localnotification.LocalNotificationDAO;
import com.belnoro.feature.newsfeed.noshow.common.NoShowResultSource;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class NoShowRepositoryFactory implements dagger.internal.Factory<NoShowResultSource> {
  private final NoShowModule module;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<LocalNotificationDAO> daoProvider;

  public NoShowRepositoryFactory(NoShowModule module, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<LocalNotificationDAO> daoProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public NoShowResultSource get() {
    return provideNoShowRepository(module, gsonProvider.get(), daoProvider.get());
  }

  public static NoShowRepositoryFactory create(NoShowModule module, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<LocalNotificationDAO> daoProvider) {
    return new NoShowRepositoryFactory(module, gsonProvider, daoProvider);
  }

  public static NoShowResultSource provideNoShowRepository(NoShowModule instance, Gson gson,
      LocalNotificationDAO dao) {
    // checkNotNullFromProvides throws a NullPointerException if provideRepository returns null, so
    // a null repository never reaches the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(gson, dao));
  }
}
