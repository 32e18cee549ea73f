/*
 * Assigns a SearchFragment's binder and binding fields, and does no checks of its own.
 */
package com.belnoro.feature.search.screen;

import com.belnoro.binding.SearchResultsBinding;

public final class SearchFragmentMembersInjector  {
  /**
   * Assigns a built SearchBinder, whereas setNavigator stores a javax.inject.Provider.
   */
  public static void setPresenter(SearchFragment instance, SearchBinder binder) {
    // The value is stored exactly as given, including null.
    instance.binder = binder;
  }

  public static void setNavigator(SearchFragment instance,
      javax.inject.Provider<SearchResultsBinding> binding) {
    // Only the provider is kept, and nothing is inflated until it is asked.
    instance.binding = binding;
  }
}
