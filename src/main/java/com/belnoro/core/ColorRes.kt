package com.belnoro.core

/**
 * The colour (and status icon) resources that core code names through this holder instead of R.
 */
object ColorRes {
    val orange = R.color.status_orange
    val orangeBackground = R.color.status_orange_background
    val green = R.color.status_green
    val greenBackground = R.color.status_green_background
    val red = R.color.status_red
    val redBackground = R.color.status_red_background
    val grey = R.color.status_grey
    val greyBackground = R.color.status_grey_background
    val statusAttended = green
    val statusCancelled = grey
    val statusUpcoming = orange
    val statusNoShow = red
    val snackbarAction = R.color.snackbar_action
    val snackbarText = R.color.snackbar_text
    val defaultStatusIcon = R.drawable.ic_status_default
}
