/*
 * Produces the SelectCityViewModel for a DialogFragment by delegating to
 * SelectCityFragmentHelper.createViewModel with the fragment and a CityViewModel. get() fetches
 * both from their providers and then passes them on.
 */
package com.belnoro.coreui.feature.profile.city.select.ui;

import androidx.fragment.app.DialogFragment;

import com.belnoro.coreui.feature.profile.city.CityViewModel;
import com.belnoro.coreui.feature.profile.city.SelectCityViewModel;

import dagger.internal.Preconditions;

public final class ProfileBinderFactory implements dagger.internal.Factory<SelectCityViewModel> {
  private final javax.inject.Provider<DialogFragment> fragment;

  private final javax.inject.Provider<CityViewModel> viewModel;

  public ProfileBinderFactory(javax.inject.Provider<DialogFragment> fragment,
      javax.inject.Provider<CityViewModel> viewModel) {
    this.fragment = fragment;
    this.viewModel = viewModel;
  }

  @Override
  public SelectCityViewModel get() {
    // The fragment is fetched before the view model, and both are fetched again on every call.
    return newInstance(fragment.get(), viewModel.get());
  }

  public static ProfileBinderFactory create(javax.inject.Provider<DialogFragment> fragment,
      javax.inject.Provider<CityViewModel> viewModel) {
    return new ProfileBinderFactory(fragment, viewModel);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the helper returns null, so a caller
   * never receives a null view model.
   */
  public static SelectCityViewModel newInstance(DialogFragment fragment, CityViewModel viewModel) {
    // The result passes through Preconditions.f, as in ProfileViewHolderFactory.
    return Preconditions.checkNotNullFromProvides(SelectCityFragmentHelper.createViewModel(fragment, viewModel));
  }
}
