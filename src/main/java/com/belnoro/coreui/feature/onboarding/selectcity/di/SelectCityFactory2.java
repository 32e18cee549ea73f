/*
 * Supplies the FlagMode held by a SelectCityFactory module by calling its getMode on each get, and
 * throws a NullPointerException if that returns null. Any caching is left to the provider that
 * wraps this factory.
 */
package com.belnoro.coreui.feature.onboarding.selectcity.di;

import com.belnoro.coreui.feature.onboarding.selectcity.FlagMode;

public final class SelectCityFactory2 implements dagger.internal.Factory<FlagMode> {
  private final SelectCityFactory selectCityFactory;

  public SelectCityFactory2(SelectCityFactory selectCityFactory) {
    this.selectCityFactory = selectCityFactory;
  }

  public static SelectCityFactory2 create(SelectCityFactory selectCityFactory) {
    return new SelectCityFactory2(selectCityFactory);
  }

  public static FlagMode provideSelectCity(SelectCityFactory instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getMode());
  }

  @Override
  public FlagMode get() {
    return provideSelectCity(selectCityFactory);
  }
}
