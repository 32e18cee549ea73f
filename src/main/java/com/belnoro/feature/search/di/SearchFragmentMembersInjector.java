package com.belnoro.feature.search.di;

import com.belnoro.coreui.location.binding.FragmentLocationBinder;

public final class SearchFragmentMembersInjector  {
  /**
   * Stores the g.a.a_2 object itself, not a SearchBinder, so nothing is built when this runs.
   */
  public static void setPresenter(SearchFragment instance,
      g.a.a_2<SearchBinder> binder) {
    instance.binder = binder;
  }

  public static void setNavigator(SearchFragment instance,
      g.a.a_2<com.belnoro.binding.SearchBinding> binding) {
    instance.binding = binding;
  }

  public static void setToolbarController(SearchFragment instance,
      g.a.a_2<FragmentLocationBinder<Object>> permissionsBinder) {
    instance.permissionsBinder = permissionsBinder;
  }
}
