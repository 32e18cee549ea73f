/*
 * Holds the status styles. Each one pairs background, text and border color resources. Text and
 * border share one color, and every entry keeps the default status icon.
 */
package com.belnoro.core.common.display

import com.belnoro.core.ColorRes

enum class StatusColor(
    val backgroundColor: Int,
    val textColor: Int,
    val borderColor: Int,
    val iconResId: Int = ColorRes.defaultStatusIcon,
) {
    ORANGE(backgroundColor = ColorRes.orangeBackground, textColor = ColorRes.orange, borderColor = ColorRes.orange),
    GREEN(backgroundColor = ColorRes.greenBackground, textColor = ColorRes.green, borderColor = ColorRes.green),
    RED(backgroundColor = ColorRes.redBackground, textColor = ColorRes.red, borderColor = ColorRes.red),
    GREY(backgroundColor = ColorRes.greyBackground, textColor = ColorRes.grey, borderColor = ColorRes.grey)
}
