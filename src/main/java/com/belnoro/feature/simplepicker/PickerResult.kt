/*
 * Sealed set of values a picker dialog hands back: a party size, service filter or time.
 */
package com.belnoro.feature.simplepicker

import com.belnoro.core.network2.ServiceType
import org.joda.time.DateTime

sealed class PickerResult {

    data class PaxResult(val pax: Int) : PickerResult()

    data class ServiceResult(val serviceFilter: ServiceType) : PickerResult()

    data class TimeResult(val dateTime: DateTime) : PickerResult()
}
