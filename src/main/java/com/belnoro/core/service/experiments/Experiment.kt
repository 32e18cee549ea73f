package com.belnoro.core.service.experiments

/**
 * defaultVariant is nullable, yet ExperimentsDataSourceBelnoro always fills it.
 */
data class Experiment(
    val name: String,
    val variant: ExperimentVariant,
    val defaultVariant: ExperimentVariant?
)
