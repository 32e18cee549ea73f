/*
 * Produces an ErNoShowViewModel from an ErNoShowActivity, a NoShowSource and a ServerConfig by
 * calling ErNoShowModule.provideViewModel. Each get() reads the three providers in that order and
 * passes their values straight to the static provideViewModel, which rejects a null result.
 */
package com.belnoro.di.factories;

import com.belnoro.core.common.config.ServerConfig;
import com.belnoro.feature.ernoshow.ErNoShowActivity;
import com.belnoro.feature.ernoshow.ErNoShowViewModel;
import com.belnoro.feature.newsfeed.noshow.common.NoShowSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErNoShowViewModelFactory implements Factory<ErNoShowViewModel> {

  private final Provider<ErNoShowActivity> activityProvider;

  /**
   * Supplies the NoShowSource handed to the module as its second argument; get() calls it on every
   * use, so whether the view model shares a source with other consumers depends on this provider's
   * scope.
   */
  private final Provider<NoShowSource> commonProvider;

  private final Provider<ServerConfig> hostProvider;

  public ErNoShowViewModelFactory(Provider<ErNoShowActivity> activityProvider,
                                  Provider<NoShowSource> commonProvider,
                                  Provider<ServerConfig> hostProvider) {
    this.activityProvider = activityProvider;
    this.commonProvider = commonProvider;
    this.hostProvider = hostProvider;
  }

  public static ErNoShowViewModelFactory create(Provider<ErNoShowActivity> activityProvider,
                                                Provider<NoShowSource> commonProvider,
                                                Provider<ServerConfig> hostProvider) {
    return new ErNoShowViewModelFactory(activityProvider, commonProvider, hostProvider);
  }

  public static ErNoShowViewModel provideViewModel(
          ErNoShowActivity activity,
          NoShowSource noShowSource,
          ServerConfig hostProvider) {
    // checkNotNullFromProvides turns a null from ErNoShowModule.provideViewModel into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ErNoShowModule.provideViewModel(activity, noShowSource, hostProvider));
  }

  @Override
  public ErNoShowViewModel get() {
    return provideViewModel(activityProvider.get(), commonProvider.get(), hostProvider.get());
  }
}
