/*
 * Wraps a DialogFragment in a new FragmentCityNavigator. get() takes the fragment from its
 * provider on each call and passes it to the constructor.
 */
package com.belnoro.coreui.feature.profile.city;

import androidx.fragment.app.DialogFragment;

public final class ProfileFragmentFactory implements dagger.internal.Factory<FragmentCityNavigator> {
  private final javax.inject.Provider<DialogFragment> fragment;

  public ProfileFragmentFactory(javax.inject.Provider<DialogFragment> fragment) {
    this.fragment = fragment;
  }

  @Override
  public FragmentCityNavigator get() {
    return newInstance(fragment.get());
  }

  public static ProfileFragmentFactory create(javax.inject.Provider<DialogFragment> fragment) {
    return new ProfileFragmentFactory(fragment);
  }

  /**
   * The navigator is given the fragment itself, not its provider.
   */
  public static FragmentCityNavigator newInstance(DialogFragment fragment) {
    return new FragmentCityNavigator(fragment);
  }
}
