/*
 * Enumerates booking and order states and parses free-form labels into them, with UNKNOWN as the
 * fallback.
 */
package com.belnoro.core.analytics2

enum class BookingStatus {

    INITIATED,
    PENDING,
    ATTENDED,
    UPCOMING,
    COMPLETE,
    COMPLETED,
    CANCELLED,
    EXPIRED,
    NO_SHOW,
    PICKED_UP,
    PREPARING,
    ASSIGNING_DRIVER,
    UNKNOWN;


    companion object PARSER {
        /**
         * Strips underscores from each name and non-letters from the label, then compares ignoring
         * case. For example, "No-Show" becomes "NoShow", which matches NOSHOW. The first match in
         * declaration order wins, and an empty label returns UNKNOWN.
         */
        fun String.fromLabel(): BookingStatus {
            for (status in values()) {
                val onlyUpperCase = status.name.replace(Regex("[^A-Z]"), "")

                val onlyAlpha = replace(Regex("[^a-zA-Z]"), "")

                if (onlyUpperCase.equals(onlyAlpha, ignoreCase = true)) {
                    return status
                }
            }

            return UNKNOWN
        }
    }
}
