/*
 * Contract for refreshing experiments: Left carries the failure, Right(Unit) means success.
 */
package com.belnoro.core.service.experiments

import com.belnoro.core.model.Either

interface ExperimentsUpdater {

    suspend fun update(): Either<Throwable, Unit>

}
