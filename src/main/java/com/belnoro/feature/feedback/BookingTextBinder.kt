/*
 * Data-binding adapters that parse date strings with Joda's DateTime.parse and write formatted
 * text into a TextView: one shows a relative date, the other fills a string resource with a time
 * of day and a discount.
 */
package com.belnoro.feature.feedback

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.belnoro.R
import com.belnoro.core.common.datetime.formatDateTimeRelative
import com.belnoro.core.common.datetime.formatTimeOfDay
import org.joda.time.DateTime

object BookingTextBinder {
    @BindingAdapter("bookingDate")
    @JvmStatic
    fun setBookingDate(view: TextView, date: String?) {
        // A null date leaves the view's existing text untouched, and a string DateTime.parse
        // cannot read throws instead.
        date?.let { date ->
            val dateTime = DateTime.parse(date)
            view.text = formatDateTimeRelative(dateTime, view.context)
        }
    }

    @BindingAdapter("reservationTime", "discount")
    @JvmStatic
    fun setReservationText(view: TextView, time: String?, discount: Int?) {
        time?.let { time ->
            val dateTime = DateTime.parse(time)
            val formattedTime = dateTime.formatTimeOfDay()
            val text = view.context.getString(R.string.my_reservation_time_and_discount)
            // The resource's placeholders get the formatted time first and the discount second,
            // and a null discount is passed to String.format unchanged.
            view.text = String.format(text, formattedTime, discount)
        }
    }
}
