package com.belnoro.coreui.feature.profile.city.select.ui;

import androidx.fragment.app.l_2;

import com.belnoro.coreui.feature.profile.city.CityViewModel;
import com.belnoro.coreui.feature.profile.city.SelectCityViewModel;

import e.c.g_2;

/**
 * Provides the SelectCityViewModel by handing the fragment and a CityViewModel to
 * SelectCityFragmentHelper.createViewModel.
 */
public final class ProfileBinderFactory implements e.c.d_2<SelectCityViewModel> {
  private final g.a.a_2<l_2> fragment;

  private final g.a.a_2<CityViewModel> viewModel;

  public ProfileBinderFactory(g.a.a_2<l_2> fragment,
      g.a.a_2<CityViewModel> viewModel) {
    this.fragment = fragment;
    this.viewModel = viewModel;
  }

  @Override
  public SelectCityViewModel get() {
    return newInstance(fragment.get(), viewModel.get());
  }

  public static ProfileBinderFactory create(g.a.a_2<l_2> fragment,
      g.a.a_2<CityViewModel> viewModel) {
    return new ProfileBinderFactory(fragment, viewModel);
  }

  public static SelectCityViewModel newInstance(l_2 fragment, CityViewModel viewModel) {
    // The result passes through g_2.f, as in ProfileViewHolderFactory.
    return g_2.f(SelectCityFragmentHelper.createViewModel(fragment, viewModel));
  }
}
