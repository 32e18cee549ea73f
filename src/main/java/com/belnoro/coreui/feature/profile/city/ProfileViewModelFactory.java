/*
 * Builds a CityViewBinder from a list binding, a SelectCityViewModel, a CityListView and a
 * CityRouter. get() draws one value from each of the four providers and passes them to the
 * constructor through newInstance, so each call gives a new binder.
 */
package com.belnoro.coreui.feature.profile.city;

import com.belnoro.coreui.binding2.ProfileListBinding;

public final class ProfileViewModelFactory implements dagger.internal.Factory<CityViewBinder> {
  private final javax.inject.Provider<ProfileListBinding> binding;

  private final javax.inject.Provider<SelectCityViewModel> viewModel;

  private final javax.inject.Provider<CityListView> view;

  private final javax.inject.Provider<CityRouter> router;

  public ProfileViewModelFactory(javax.inject.Provider<ProfileListBinding> binding,
      javax.inject.Provider<SelectCityViewModel> viewModel, javax.inject.Provider<CityListView> view,
      javax.inject.Provider<CityRouter> router) {
    this.binding = binding;
    this.viewModel = viewModel;
    this.view = view;
    this.router = router;
  }

  @Override
  public CityViewBinder get() {
    // All four providers are queried once per call, in the order binding, view model, view,
    // router.
    return newInstance(binding.get(), viewModel.get(), view.get(), router.get());
  }

  public static ProfileViewModelFactory create(javax.inject.Provider<ProfileListBinding> binding,
      javax.inject.Provider<SelectCityViewModel> viewModel, javax.inject.Provider<CityListView> view,
      javax.inject.Provider<CityRouter> router) {
    return new ProfileViewModelFactory(binding, viewModel, view, router);
  }

  /**
   * Argument order must match the CityViewBinder constructor: binding, view model, view, router.
   */
  public static CityViewBinder newInstance(ProfileListBinding binding,
      SelectCityViewModel viewModel, CityListView view, CityRouter router) {
    return new CityViewBinder(binding, viewModel, view, router);
  }
}
