/*
 * Supplies the ViewGroup container for a DialogFragment by asking
 * SelectCityFragmentHelper.getContainer on each get().
 */
package com.belnoro.coreui.feature.profile.city.select.ui;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * Delegates to SelectCityFragmentHelper.getContainer; unlike the sibling factories, its result is
 * returned without Preconditions.checkNotNullFromProvides.
 */
public final class ProfileContainerFactory implements dagger.internal.Factory<ViewGroup> {
  private final javax.inject.Provider<DialogFragment> fragment;

  public ProfileContainerFactory(javax.inject.Provider<DialogFragment> fragment) {
    this.fragment = fragment;
  }

  @Override
  public ViewGroup get() {
    // The fragment is read from the provider again on every call.
    return newInstance(fragment.get());
  }

  public static ProfileContainerFactory create(javax.inject.Provider<DialogFragment> fragment) {
    return new ProfileContainerFactory(fragment);
  }

  public static ViewGroup newInstance(DialogFragment fragment) {
    return SelectCityFragmentHelper.getContainer(fragment);
  }
}
