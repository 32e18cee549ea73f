/*
 * Supplies a FragmentLocationBinder<Object> by passing the provided Fragment to
 * SearchFragmentHelpers.createPermissionsBinder. The di package's SearchFragmentMembersInjector
 * stores a provider of this type in the fragment's permissionsBinder field.
 */
package com.belnoro.feature.search.di;

import androidx.fragment.app.Fragment;

import com.belnoro.coreui.location.binding.FragmentLocationBinder;

public final class ToolbarControllerFactory implements dagger.internal.Factory<FragmentLocationBinder<Object>> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public ToolbarControllerFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static ToolbarControllerFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new ToolbarControllerFactory(fragmentProvider);
  }

  public static FragmentLocationBinder<Object> provideToolbarController(Fragment fragment) {
    // If createPermissionsBinder returns null, checkNotNullFromProvides throws a
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchFragmentHelpers.createPermissionsBinder(fragment));
  }

  @Override
  public FragmentLocationBinder<Object> get() {
    // The fragment is fetched on each call and a new binder is made each time.
    return provideToolbarController(fragmentProvider.get());
  }
}
