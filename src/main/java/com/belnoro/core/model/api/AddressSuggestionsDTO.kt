/*
 * Holds an address-suggestion response: an error type, an optional list of errors and a list of
 * predictions, each with text, distance, matched spans, formatting, terms and types. Every field
 * in this file is nullable except placeId, so callers must null-check the others before use.
 */
package com.belnoro.core.model.api

data class AddressSuggestionsDTO(
    val errorType: String?,
    val errors: List<Error>?,
    val predictions: List<Prediction>?
) {

    data class Error(
        val code: String?,
        val message: String?
    )

    data class Prediction(
        val description: String?,
        val distanceMeters: Int?,
        val matchedSubstrings: List<MatchedSubstring>?,
        val placeId: String,
        val structuredFormatting: StructuredFormatting?,
        val terms: List<Term>?,
        val types: List<String>?
    ) {

        data class MatchedSubstring(
            val length: Int?,
            val offset: Int?
        )

        data class StructuredFormatting(
            val mainText: String?,
            val mainTextMatchedSubstrings: List<MainTextMatchedSubstring>?,
            val secondaryText: String?
        ) {

            data class MainTextMatchedSubstring(
                val length: Int?,
                val offset: Int?
            )

        }

        data class Term(
            val offset: Int?,
            val value: String?
        )

    }

}
