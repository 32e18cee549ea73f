package com.belnoro.coreui.feature.profile.city;

import com.belnoro.coreui.binding2.ProfileListBinding;

/**
 * Assembles a CityViewBinder from a binding, view model, list view and router, each taken from its
 * own provider.
 */
public final class ProfileViewModelFactory implements e.c.d_2<CityViewBinder> {
  private final g.a.a_2<ProfileListBinding> binding;

  private final g.a.a_2<SelectCityViewModel> viewModel;

  private final g.a.a_2<CityListView> view;

  private final g.a.a_2<CityRouter> router;

  public ProfileViewModelFactory(g.a.a_2<ProfileListBinding> binding,
      g.a.a_2<SelectCityViewModel> viewModel, g.a.a_2<CityListView> view,
      g.a.a_2<CityRouter> router) {
    this.binding = binding;
    this.viewModel = viewModel;
    this.view = view;
    this.router = router;
  }

  @Override
  public CityViewBinder get() {
    // Arguments must follow the CityViewBinder constructor order: binding, viewModel, view,
    // router.
    return newInstance(binding.get(), viewModel.get(), view.get(), router.get());
  }

  public static ProfileViewModelFactory create(g.a.a_2<ProfileListBinding> binding,
      g.a.a_2<SelectCityViewModel> viewModel, g.a.a_2<CityListView> view,
      g.a.a_2<CityRouter> router) {
    return new ProfileViewModelFactory(binding, viewModel, view, router);
  }

  public static CityViewBinder newInstance(ProfileListBinding binding,
      SelectCityViewModel viewModel, CityListView view, CityRouter router) {
    return new CityViewBinder(binding, viewModel, view, router);
  }
}
