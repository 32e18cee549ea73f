package com.belnoro.core.common.datetime

import org.joda.time.DateTime

/** Time labels of the pickers, printed through [DateUtils.format]. */
object DateFormatterService {

  /** Hour on the 12-hour clock with its AM/PM marker, e.g. "7:30 PM"; a null zoneId means the device zone. */
  fun formatTimeAMAdjust(time: DateTime, zoneId: String?): String = DateUtils.format(time.millis, "h:mm a", zoneId)
}
