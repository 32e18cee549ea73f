/*
 * Top-level setters that forward to RangeBar properties; setRangeStart keeps range.last, while
 * setRangeEnd takes an exclusive end, so end 3 gives first..2.
 */
package com.belnoro.coreui.common.customview.range

fun setRangeSize(rangeBar: RangeBar, size: Int) {
    rangeBar.size = size
}

fun setRangeStart(rangeBar: RangeBar, start: Int) {
    rangeBar.range = start..rangeBar.range.last
}

fun setRangeEnd(rangeBar: RangeBar, end: Int) {
    rangeBar.range = rangeBar.range.first until end
}

fun setRangeListener(rangeBar: RangeBar, listener: RangeChangeListener?) {
    rangeBar.listener = listener
}

fun setRangeLabels(rangeBar: RangeBar, labels: List<CharSequence>?) {
    rangeBar.labels = labels
}
