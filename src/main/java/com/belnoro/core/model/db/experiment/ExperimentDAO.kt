/*
 * Room access to stored experiments: callers observe the whole table as a Flow and replace its
 * contents wholesale through set.
 */
package com.belnoro.core.model.db.experiment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ExperimentDAO {
    @Query("select * from EXPERIMENT_TABLE")
    abstract fun getExperiments(): Flow<MutableList<ExperimentEntity>>

    /**
     * Deleting then inserting in one transaction leaves exactly the given rows, and an empty list
     * leaves the table empty.
     */
    @Transaction
    open suspend fun set(entities: List<ExperimentEntity>) {
        clear()
        addOrReplace(entities)
    }

    @Query("DELETE FROM EXPERIMENT_TABLE")
    abstract suspend fun clear()

    // Insert entity in the table
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addOrReplace(entities: List<ExperimentEntity>)
}
