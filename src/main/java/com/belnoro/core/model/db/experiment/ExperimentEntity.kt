/*
 * Room row for one experiment, keyed by its name, holding the assigned and default variant strings
 * and its update time.
 */
package com.belnoro.core.model.db.experiment

import androidx.room.ColumnInfo
import androidx.room.Entity
import org.joda.time.DateTime

@Entity(tableName = "EXPERIMENT_TABLE", primaryKeys = ["name"])
data class ExperimentEntity(
        @ColumnInfo(name = "name")
        val name: String,
        @ColumnInfo(name = "variant")
        val variant: String?,
        @ColumnInfo(name = "default_variant")
        val defaultVariant: String?,
        @ColumnInfo(name = "updated_at")
        val updatedAt: DateTime
)
