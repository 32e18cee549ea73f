/*
 * Names the two experiment variants, plus UNDEFINED with a null value.
 */
package com.belnoro.core.service.experiments

enum class ExperimentVariant(val value: String?) {
    A("A"),
    B("B"),
    UNDEFINED(null)
}
