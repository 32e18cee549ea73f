/*
 * Supplies a RemovedFeedService by passing a RemovedFeedDAO to
 * AppModule.createRemovedFeedRepository. get() resolves the DAO on each call and goes through the
 * static provideRemovedFeed, which callers already holding a DAO can use directly.
 */
package com.belnoro.core.di;

import com.belnoro.core.model.db.removedFeed.RemovedFeedDAO;
import com.belnoro.core.removedfeed.RemovedFeedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemovedFeedFactory implements Factory<RemovedFeedService> {
   private final AppModule module;
   private final Provider<RemovedFeedDAO> daoProvider;

   public RemovedFeedFactory(AppModule module, Provider<RemovedFeedDAO> daoProvider) {
      this.module = module;
      this.daoProvider = daoProvider;
   }

   public static RemovedFeedFactory create(AppModule module, Provider<RemovedFeedDAO> daoProvider) {
      return new RemovedFeedFactory(module, daoProvider);
   }

   public static RemovedFeedService provideRemovedFeed(AppModule module, RemovedFeedDAO dao) {
      // The value that createRemovedFeedRepository returns must be non-null, or
      // checkNotNullFromProvides throws NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.createRemovedFeedRepository(dao));
   }

   @Override
   public RemovedFeedService get() {
      return provideRemovedFeed(this.module, this.daoProvider.get());
   }
}
