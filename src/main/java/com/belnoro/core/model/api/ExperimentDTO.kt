/*
 * Pairs an experiment type with its variant; either may be null.
 */
package com.belnoro.core.model.api

data class ExperimentDTO(
    val type: String?,
    val variant: String?
)
