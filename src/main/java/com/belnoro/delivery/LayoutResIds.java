/*
 * Holds four layout resource IDs. DataBinderMapperImpl uses them as keys in layoutIndexes and as
 * values in its tag lookup.
 */
package com.belnoro.delivery;

public final class LayoutResIds {
  public static final int layoutAddressMap = 2131558441;

  public static final int layoutAddressSuggestions = 2131558442;

  public static final int layoutSuggestionsCurrentLocation = 2131558660;

  public static final int layoutSuggestionsSuggest = 2131558661;
}
