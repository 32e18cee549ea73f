/*
 * Merges the experiments published by two data sources into one StateFlow, keeps only names found
 * in experimentsList, and lets a value stored under an experiment's name in local shared
 * preferences replace its variant. The result is recomputed whenever any source emits, the
 * preferences flow emits, or refreshSignal fires, and it is shared eagerly in GlobalScope starting
 * from an empty map. update() asks every source to refresh and reduces their results to one
 * success or failure.
 */
package com.belnoro.core.service.experiments

import android.content.Context
import com.belnoro.core.common.events.EventFlow
import com.belnoro.core.model.Either
import com.belnoro.core.model.db.experiment.ExperimentDAO
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import com.belnoro.core.common.asFlow

class ExperimentsRepositoryImpl(
    private val context: Context,
    private val experimentsApi: ExperimentsAPI,
    private val experimentsDao: ExperimentDAO,
    private val experimentsList: List<String>
) : ExperimentsUpdater {

    /**
     * Order decides precedence: on a shared key, ExperimentsDataSourceBelnoro overrides
     * ExperimentsDataSourceRemoteConfig.
     */
    private val sources = listOf(ExperimentsDataSourceRemoteConfig(), ExperimentsDataSourceBelnoro(experimentsApi, experimentsDao))
    private val preferencesLazy = lazy {
        context.getSharedPreferences("experiments::prefs", Context.MODE_PRIVATE)
    }
    private val preferences get() = preferencesLazy.value

    private val refreshSignal = EventFlow<Unit>()

    // Experiments of all sources, limited to the known list, with variants overridden from the local preferences
    val experiments: StateFlow<Map<String, Experiment>> = combine(
        *sources.map { it.experiments }.toTypedArray()
    ) {
        // Sources are folded in list order, so a later source's entry replaces an earlier one on
        // the same key.
        it.fold(mutableMapOf<String, Experiment>()) { acc, item ->
            acc.apply { putAll(item) }
        }
    }.combine(
        merge(refreshSignal, preferences.asFlow())
            .onStart { emit(Unit) }
            .map { preferences.all }
    ) { exp1, exp2 ->
        exp1.filterValues { experimentsList.contains(it.name) }
            .mapValues { (_, experiment) ->
                experiment.copy(
                    variant = exp2[experiment.name]?.toString()?.let { parseVariant(it) }
                        ?: experiment.variant
                )
            }
    }.stateIn(GlobalScope, SharingStarted.Eagerly, emptyMap())

    /**
     * map is eager, so every source updates before any Left is checked; a Left is reported as a
     * fresh RuntimeException without the source's own error.
     */
    override suspend fun update() =
        sources.map { it.update() }.firstOrNull { it is Either.Left }?.let { Either.Left(RuntimeException()) }
            ?: Either.Right(Unit)
}
