package com.belnoro.market.common.dialog.marketerror

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * What the market error dialog shows, in the order MarketErrorDialog.Builder passes it. A title
 * resource of 0 means the dialog has no title.
 */
@Parcelize
data class MarketErrorDialogItem(
    @StringRes val displayNameRes: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val messageRes: Int,
    @StringRes val errorButtonRes: Int,
    val cancelable: Boolean
) : Parcelable {
    val hasTitle: Boolean
        get() = displayNameRes != 0
}
