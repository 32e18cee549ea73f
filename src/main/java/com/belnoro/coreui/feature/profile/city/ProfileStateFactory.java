/*
 * Builds a CityAdapter around a SelectCityViewModel. get() fetches the view model from its
 * provider and constructs a new adapter from it on every call.
 */
package com.belnoro.coreui.feature.profile.city;

public final class ProfileStateFactory implements dagger.internal.Factory<CityAdapter> {
  private final javax.inject.Provider<SelectCityViewModel> viewModel;

  public ProfileStateFactory(javax.inject.Provider<SelectCityViewModel> viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public CityAdapter get() {
    return newInstance(viewModel.get());
  }

  public static ProfileStateFactory create(javax.inject.Provider<SelectCityViewModel> viewModel) {
    return new ProfileStateFactory(viewModel);
  }

  /**
   * The adapter's only input is the view model.
   */
  public static CityAdapter newInstance(SelectCityViewModel viewModel) {
    return new CityAdapter(viewModel);
  }
}
