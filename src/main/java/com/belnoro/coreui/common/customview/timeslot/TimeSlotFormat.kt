/*
 * Both functions build labels such as "19:30 / 20%"; %% prints a literal percent sign.
 */
package com.belnoro.coreui.common.customview.timeslot

fun TimeSlotItem.formatLabel(): String = "%s / %d%%".format(time, discount)
fun formatTimeLabel(time: String, discount: Int) = "%s / %d%%".format(time, discount)
