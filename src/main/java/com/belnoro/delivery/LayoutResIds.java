package com.belnoro.delivery;

import com.belnoro.R;

/**
 * DataBinderMapperImpl keys both lookups on these values. A changed id breaks tag and index
 * matching.
 */
public final class LayoutResIds {
  public static final int layoutAddressMap = R.layout.activity_address_map;
  public static final int layoutAddressSuggestions = R.layout.activity_address_suggestions;
  public static final int layoutSuggestionsCurrentLocation = R.layout.item_address_suggestions_current_location;
  public static final int layoutSuggestionsSuggest = R.layout.item_address_suggestions_suggest;
}
