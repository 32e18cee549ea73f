/*
 * Holds one nullable map of currencies with untyped keys and values.
 */
package com.evlebex.belnoro.repository

interface CurrencyManager {
    var currencies: Map<*, *>?
}
