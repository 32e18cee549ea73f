package com.belnoro.coreui.ui.injection.page

import android.view.View
import androidx.databinding.ObservableField

/** A notification page's three actions and its loading state, bound by ItemNotificationActionsBinding. */
class NotificationPageItem(
    val firstClickListener: View.OnClickListener?,
    val secondClickListener: View.OnClickListener?,
    val thirdClickListener: View.OnClickListener?,
    val loading: ObservableField<Boolean> = ObservableField(false)
)
