/*
 * Fetches experiments from the API, stores them through the DAO, and exposes the DAO's stream as a
 * map keyed by name. update() never writes to the StateFlow itself, so subscribers see new data
 * only if the DAO's flow emits after set.
 */
package com.belnoro.core.service.experiments

import com.belnoro.core.model.Either
import com.belnoro.core.model.db.experiment.ExperimentDAO
import com.belnoro.core.model.db.experiment.ExperimentEntity
import com.belnoro.core.network2.awaitResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.util.concurrent.CancellationException
import kotlin.Unit

/**
 * experiments starts as an empty map and collects from the DAO only while it has subscribers; when
 * two entities share a name, associateBy keeps the last one.
 */
class ExperimentsDataSourceBelnoro(
    private val api: ExperimentsAPI,
    private val dao: ExperimentDAO
) : ExperimentsDataSource {

    // Stored experiments keyed by name, with their variants parsed
    override val experiments: StateFlow<Map<String, Experiment>> = dao.getExperiments()
        .map { value ->
            value.associateBy { it.name }
                .mapValues { (_, v) ->
                    Experiment(
                        name = v.name,
                        variant = parseVariant(v.variant),
                        defaultVariant = parseVariant(v.defaultVariant)
                    )
                }
        }
        .stateIn(GlobalScope, SharingStarted.WhileSubscribed(), mapOf())


    override suspend fun update(): Either<Throwable, Unit> {
        return try {
            val newData: List<ExperimentEntity> = api
                .getExperiments()
                .awaitResponse()
                .let(::toEntities)

            dao.set(newData)
            Either.Right(Unit)
        } catch (e: Throwable) {
            // Error and cancellation are rethrown so that coroutine cancellation still propagates;
            // only other throwables become Left.
            if (e is Error || e is CancellationException) throw e
            Either.Left(e)
        }
    }
}
