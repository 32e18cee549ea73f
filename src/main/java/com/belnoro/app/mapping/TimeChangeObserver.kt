package com.belnoro.app.mapping

import androidx.lifecycle.Observer
import org.joda.time.DateTime

/**
 * The body is empty; registering it only keeps dateTimeLive active until onCleared.
 */
internal object TimeChangeObserver : Observer<DateTime> {
    override fun onChanged(value: DateTime) {
        // triggered whenever selected time changes
    }
}
