/*
 * Maps a deal-type label to a validity, ignoring case, with UNKNOWN for null or unmatched labels.
 */
package com.belnoro.market.feature.deal

enum class DealValidity(val label: String) {
    VALID_BY_DATE("validByDate"),
    UNKNOWN("");

    companion object {
        fun fromLabel(label: String?) = values().find {
            it.label.equals(label, true)
        } ?: UNKNOWN
    }
}
