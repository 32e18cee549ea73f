package com.belnoro.coreui.feature.profile.city;

import androidx.fragment.app.l_2;

/**
 * Wraps the fragment from the provider in a new FragmentCityNavigator on each get call.
 */
public final class ProfileFragmentFactory implements dagger.internal.Factory<FragmentCityNavigator> {
  private final javax.inject.Provider<l_2> fragment;

  public ProfileFragmentFactory(javax.inject.Provider<l_2> fragment) {
    this.fragment = fragment;
  }

  @Override
  public FragmentCityNavigator get() {
    return newInstance(fragment.get());
  }

  public static ProfileFragmentFactory create(javax.inject.Provider<l_2> fragment) {
    return new ProfileFragmentFactory(fragment);
  }

  public static FragmentCityNavigator newInstance(l_2 fragment) {
    return new FragmentCityNavigator(fragment);
  }
}
