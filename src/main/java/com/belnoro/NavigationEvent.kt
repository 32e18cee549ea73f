/*
 * Parcelable deep-link target read from intent extras; the tab path is optional.
 */
package com.belnoro

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NavigationEvent(
    val tabPath: String?,
    val detailPath: String
) : Parcelable
