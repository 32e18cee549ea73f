package com.belnoro.feature.search.di;

import com.belnoro.coreui.location.binding.FragmentLocationBinder;

public final class SearchFragmentMembersInjector  {
  /**
   * Stores the javax.inject.Provider object itself, not a SearchBinder, so nothing is built when this runs.
   */
  public static void setPresenter(SearchFragment instance,
      javax.inject.Provider<SearchBinder> binder) {
    instance.binder = binder;
  }

  public static void setNavigator(SearchFragment instance,
      javax.inject.Provider<com.belnoro.binding.SearchBinding4> binding) {
    instance.binding = binding;
  }

  public static void setToolbarController(SearchFragment instance,
      javax.inject.Provider<FragmentLocationBinder<Object>> permissionsBinder) {
    instance.permissionsBinder = permissionsBinder;
  }
}
