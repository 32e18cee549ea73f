/*
 * Writes a built AddressSuggestionsBinder into the activity's binding field, with no checks of its
 * own.
 */
package com.belnoro.delivery.suggestion.presentation;

public final class SuggestionActivityInjector {
  public static void injectPresenter(AddressSuggestionsActivity instance, AddressSuggestionsBinder presenter
  ) {
    instance.binding = presenter;
  }
}
