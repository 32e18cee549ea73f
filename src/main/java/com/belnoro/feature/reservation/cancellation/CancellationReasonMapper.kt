/*
 * Maps API cancellation reason DTOs to screen models, and maps a null list to an empty list.
 */
package com.belnoro.feature.reservation.cancellation

import com.belnoro.core.model.api.api.CancellationReasonDTO

fun toCancellationReasons(reasonList: List<CancellationReasonDTO>?): List<CancellationReason> =
    reasonList?.map { it.convertToCancellationReason() } ?: emptyList()

/**
 * A null isCustomText counts as false and a null reason gives an empty title, and each result
 * starts unselected.
 */
fun CancellationReasonDTO.convertToCancellationReason(): CancellationReason = CancellationReason(
    id = id,
    configId = bookingAbsenceConfigId,
    title = reason.orEmpty(),
    isCustom = isCustomText == true,
    isSelected = false,
    customReason = null
)
