/*
 * Exposes experiments keyed by name as a StateFlow, plus a suspending update that reports failure
 * as Left.
 */
package com.belnoro.core.service.experiments

import com.belnoro.core.model.Either
import kotlinx.coroutines.flow.StateFlow
import kotlin.Unit

interface ExperimentsDataSource {
    val experiments: StateFlow<Map<String, Experiment>>

    suspend fun update(): Either<Throwable, Unit>
}
