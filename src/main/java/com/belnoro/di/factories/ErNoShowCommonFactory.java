/*
 * Builds a NoShowSource for the early no-show screen from an ErNoShowActivity, a Gson and a
 * LocalNotificationDAO, handing them to ErNoShowModule.provideRepository. The constructor and
 * create only store the three providers. get() reads them and delegates to the static
 * provideCommon, which callers that already hold the three objects can use directly.
 */
package com.belnoro.di.factories;

import com.belnoro.core.model.db.localnotification.LocalNotificationDAO;
import com.belnoro.feature.ernoshow.ErNoShowActivity;
import com.belnoro.feature.newsfeed.noshow.common.NoShowSource;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErNoShowCommonFactory implements Factory<NoShowSource> {
  private final Provider<ErNoShowActivity> activityProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LocalNotificationDAO> daoProvider;

  public ErNoShowCommonFactory(Provider<ErNoShowActivity> activityProvider,
                               Provider<Gson> gsonProvider, Provider<LocalNotificationDAO> daoProvider) {
    this.activityProvider = activityProvider;
    this.gsonProvider = gsonProvider;
    this.daoProvider = daoProvider;
  }

  public static ErNoShowCommonFactory create(Provider<ErNoShowActivity> activityProvider,
                                             Provider<Gson> gsonProvider,
                                             Provider<LocalNotificationDAO> daoProvider) {
    return new ErNoShowCommonFactory(activityProvider, gsonProvider, daoProvider);
  }

  public static NoShowSource provideCommon(ErNoShowActivity activity, Gson gson,
                                           LocalNotificationDAO daoProvider) {
    // checkNotNullFromProvides throws a NullPointerException if provideRepository returns null, so
    // a NoShowSource from here is never null.
    return Preconditions.checkNotNullFromProvides(ErNoShowModule.provideRepository(activity, gson,daoProvider));
  }

  @Override
  public NoShowSource get() {
    // Each call resolves all three providers again and keeps no instance, so whether callers share
    // one source depends on those providers' scope.
    return provideCommon(activityProvider.get(), gsonProvider.get(), daoProvider.get());
  }
}
