package com.belnoro.core.common.util

import java.text.DecimalFormat

class Numbers {
    companion object NumberHelper {

        fun formatDecimal(value: Double): String {
            // Always shows two decimals: 1234.5 gives 1,234.50 in an English locale, and 0.5 gives
            // .50.
            return DecimalFormat("###,###,###,###,###.00").format(value)
        }

        fun formatInteger(value: Int): String {
            return DecimalFormat("###,###,###,###,###").format(value)
        }

        fun allNotBlank(vararg s: String?): Boolean {
            // Null and blank entries both fail. With no arguments this returns true.
            val passed = s.filterNotNull().filterNot { it.isBlank() }
            return passed.size == s.size
        }
    }
}
