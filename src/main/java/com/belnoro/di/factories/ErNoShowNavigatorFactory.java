/*
 * Supplies an EarlyNoShowBinding from ErNoShowModule.provideBinding, fed with the ErNoShowActivity
 * its single provider returns. get() forwards to the static provideNavigator.
 */
package com.belnoro.di.factories;

import com.belnoro.binding.EarlyNoShowBinding;
import com.belnoro.feature.ernoshow.ErNoShowActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErNoShowNavigatorFactory implements Factory<EarlyNoShowBinding> {
  private final Provider<ErNoShowActivity> activityProvider;

  public ErNoShowNavigatorFactory(Provider<ErNoShowActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ErNoShowNavigatorFactory create(Provider<ErNoShowActivity> activityProvider) {
    return new ErNoShowNavigatorFactory(activityProvider);
  }

  public static EarlyNoShowBinding provideNavigator(ErNoShowActivity activity) {
    // A null from provideBinding makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(ErNoShowModule.provideBinding(activity));
  }

  @Override
  public EarlyNoShowBinding get() {
    return provideNavigator(activityProvider.get());
  }
}
