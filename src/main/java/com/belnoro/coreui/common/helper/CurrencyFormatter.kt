package com.belnoro.coreui.common.helper

import java.util.Locale

/**
 * Prices come as whole cents. The text is the symbol and the amount in units: ("RM", 12345) gives
 * "RM 123.45" and ("RM", 2000) gives "RM 20". A null amount counts as 0, a null symbol is left out.
 */
object CurrencyFormatter {

    fun format(currencySymbol: String?, cents: Int?): String {
        val value = cents ?: 0
        val amount = if (value % 100 == 0) {
            (value / 100).toString()
        } else {
            String.format(Locale.US, "%.2f", value / 100.0)
        }
        return if (currencySymbol.isNullOrEmpty()) amount else "$currencySymbol $amount"
    }

    fun formatCurrency(currencySymbol: String?, cents: Int?): String = format(currencySymbol, cents)
}
