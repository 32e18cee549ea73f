package com.belnoro.feature.newsfeed.noshow.common.di;

import com.belnoro.core.model.db.localnotification.LocalNotificationDAO;
import com.belnoro.feature.newsfeed.noshow.common.NoShowResultSource;
import com.google.gson.Gson;

import e.c.g_2;

/**
 * Builds the no-show repository through NoShowModule. This class keeps no instance, so every get()
 * calls provideRepository again.
 */
public final class NoShowRepositoryFactory implements e.c.d_2<NoShowResultSource> {
  private final NoShowModule module;

  private final g.a.a_2<Gson> gsonProvider;

  private final g.a.a_2<LocalNotificationDAO> daoProvider;

  public NoShowRepositoryFactory(NoShowModule module, g.a.a_2<Gson> gsonProvider,
      g.a.a_2<LocalNotificationDAO> daoProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public NoShowResultSource get() {
    // Gson is resolved before the DAO, since Java evaluates arguments left to right.
    return provideNoShowRepository(module, gsonProvider.get(), daoProvider.get());
  }

  public static NoShowRepositoryFactory create(NoShowModule module, g.a.a_2<Gson> gsonProvider,
      g.a.a_2<LocalNotificationDAO> daoProvider) {
    return new NoShowRepositoryFactory(module, gsonProvider, daoProvider);
  }

  public static NoShowResultSource provideNoShowRepository(NoShowModule instance, Gson gson,
      LocalNotificationDAO dao) {
    return g_2.f(instance.provideRepository(gson, dao));
  }
}
