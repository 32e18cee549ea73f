/*
 * Callback that receives RangeBar's new range whenever the value changes.
 */
package com.belnoro.coreui.common.customview.range

fun interface RangeChangeListener {
    fun onRangeChanged(range: IntRange)
}
