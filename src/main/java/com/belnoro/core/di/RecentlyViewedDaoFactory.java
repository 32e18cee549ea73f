/*
 * Holds only a static helper that asks DatabaseModule for a RecentlyViewedDAO and rejects a null
 * result; getRecentlyViewedDao calls it directly on each request.
 */
package com.belnoro.core.di;

import com.belnoro.core.common.db.Database;
import com.belnoro.core.model.db.recentlyviewed.RecentlyViewedDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RecentlyViewedDaoFactory implements Factory<RecentlyViewedDAO> {
  public static RecentlyViewedDAO provideRecentlyViewedDao(DatabaseModule instance,
      Database database) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentlyViewedDAO(database));
  }
}
