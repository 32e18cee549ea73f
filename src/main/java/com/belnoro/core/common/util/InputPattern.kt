/*
 * Gives one regex per kind of user input; each getPattern call builds a new Regex.
 */
package com.belnoro.core.common.util

enum class InputPattern {
    NUMBER {
        override fun getPattern() = "^[0-9]*$".toRegex()
    },
    PHONE {
        override fun getPattern() = "^[0-9 ]*$".toRegex()
    },
    EMAIL {
        override fun getPattern() = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,5}$".toRegex()
    },
    PASSWORD {
        // Unanchored: matches() needs 8 to 30 word characters in total, while containsMatchIn
        // accepts any text containing such a run.
        override fun getPattern() = "\\w{8,30}".toRegex()
    },
    VERIFY_CODE {
        override fun getPattern() = "(\\d{4})".toRegex()
    };

    abstract fun getPattern(): Regex
}
