/*
 * Lists currency codes and looks one up by name, ignoring letter case, so "thb" finds THB.
 */
package com.belnoro.core.model.api

enum class CurrencyCode {
    THB,
    HKD,
    PHP,
    BSP,
    MYR,
    IDR,
    INR,
    SGD,
    KRW;

    companion object {
        fun findByName(name: String?): CurrencyCode? {
            name?.let { n ->
                return values().find { it.name.equals(n, ignoreCase = true) }
            }
            // Reached only for a null name; an unknown name already returns null from find.
            return null
        }
    }
}
