/*
 * Builds a SelectCityViewModel by handing a SelectCityRepository to the module's createPresenter.
 * The module instance is fixed at construction, while the repository is read from its provider on
 * every get. View models therefore share a repository only if that provider caches it, as
 * DaggerSelectCityComponent does.
 */
package com.belnoro.coreui.feature.onboarding.selectcity.di;

import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityRepository;
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityViewModel;

public final class SelectCityPresenterFactory implements dagger.internal.Factory<SelectCityViewModel> {
  private final SelectCityFactory selectCityFactory;

  private final javax.inject.Provider<SelectCityRepository> selectCityRepositoryProvider;

  public SelectCityPresenterFactory(SelectCityFactory selectCityFactory,
      javax.inject.Provider<SelectCityRepository> selectCityRepositoryProvider) {
    this.selectCityFactory = selectCityFactory;
    this.selectCityRepositoryProvider = selectCityRepositoryProvider;
  }

  public static SelectCityPresenterFactory create(SelectCityFactory selectCityFactory,
      javax.inject.Provider<SelectCityRepository> selectCityRepositoryProvider) {
    return new SelectCityPresenterFactory(selectCityFactory, selectCityRepositoryProvider);
  }

  public static SelectCityViewModel providePresenter(SelectCityFactory instance,
      SelectCityRepository selectCityRepository) {
    // A null from createPresenter throws a NullPointerException here rather than being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createPresenter(selectCityRepository));
  }

  @Override
  public SelectCityViewModel get() {
    return providePresenter(selectCityFactory, selectCityRepositoryProvider.get());
  }
}
