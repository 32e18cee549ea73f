/*
 * The common type for header, text and restaurant rows in the suggestion list.
 */
package com.belnoro.feature.searchold.suggestion

sealed class SuggestionItem
