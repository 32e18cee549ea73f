/*
 * Supplies a ViewGroup for injection by passing the Fragment to
 * SearchResultMapModule.getMapContainerView. ToolbarFactory takes a ViewGroup of this type as one
 * of its inputs.
 */
package com.belnoro.feature.searchresult.di;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

@SuppressWarnings("All")
public final  class ViewGroupFactory implements dagger.internal.Factory<ViewGroup> {
  private final javax.inject.Provider<Fragment> fragment;

  public ViewGroupFactory(javax.inject.Provider<Fragment> fragment) {
    this.fragment = fragment;
  }

  @Override
  public ViewGroup get() {
    // The Fragment provider is asked again on each call, and the module is called again each time.
    return newViewGroup(fragment.get());
  }

  public static ViewGroupFactory create(javax.inject.Provider<Fragment> fragment) {
    return new ViewGroupFactory(fragment);
  }

  public static ViewGroup newViewGroup(Fragment fragment) {
    // Returned as is, without the Preconditions.checkNotNullFromProvides call that the other module-backed factories make.
    return SearchResultMapModule.getMapContainerView(fragment);
  }
}
