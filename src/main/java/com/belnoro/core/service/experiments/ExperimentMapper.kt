/*
 * Turns experiment DTOs into stored entities and parses stored variant strings into
 * ExperimentVariant values.
 */
package com.belnoro.core.service.experiments

import com.belnoro.core.model.api.ExperimentDTO
import com.belnoro.core.model.db.experiment.ExperimentEntity
import org.joda.time.DateTime
import java.util.Locale

/**
 * Matching ignores case because the input is uppercased with Locale.US before it is compared with
 * A and B; null or any other string gives UNDEFINED.
 */
fun parseVariant(variant: String?): ExperimentVariant {
    return when (variant?.uppercase(Locale.US)) {
        ExperimentVariant.A.value -> ExperimentVariant.A
        ExperimentVariant.B.value -> ExperimentVariant.B
        else -> ExperimentVariant.UNDEFINED
    }
}

fun toEntities(from: List<ExperimentDTO>?): List<ExperimentEntity> {
    return from?.map { it.toEntity() } ?: emptyList()
}

private fun ExperimentDTO.toEntity(): ExperimentEntity {
    // defaultVariant copies variant, and a null type becomes an empty name.
    return ExperimentEntity(
        name = type ?: "",
        variant = variant,
        defaultVariant = variant,
        updatedAt = DateTime.now()
    )
}
