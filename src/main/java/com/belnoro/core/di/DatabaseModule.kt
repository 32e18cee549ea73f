/*
 * Builds the single Room database and exposes its DAOs to Dagger.
 */
package com.belnoro.core.di

import android.content.Context
import androidx.room.Room
import com.belnoro.core.common.db.Database
import com.belnoro.core.common.db.Migrations
import com.belnoro.core.model.db.experiment.ExperimentDAO
import com.belnoro.core.model.db.localnotification.LocalNotificationDAO
import com.belnoro.core.model.db.recentlyviewed.RecentlyViewedDAO
import com.belnoro.core.model.db.removedFeed.RemovedFeedDAO
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {


    /**
     * Room applies the listed migrations first. fallbackToDestructiveMigration takes effect only
     * when no migration path reaches the current version, and then it drops and recreates the
     * tables, losing stored data.
     */
    @Provides
    @Singleton
    fun createDatabase(context: Context): Database = Room.databaseBuilder(
        context,
        Database::class.java, "com.belnoro.common.db.Database"

    )
        .addMigrations(*Migrations.migrations)
        .fallbackToDestructiveMigration()
        .build()

    /**
     * The DAO providers are unscoped, but each one reads from the singleton Database, so all
     * injected DAOs belong to the same database.
     */
    @Provides
    fun provideExperimentDAO(dataBase: Database): ExperimentDAO = dataBase.experimentDao()

    @Provides
    fun provideRecentlyViewedDAO(dataBase: Database): RecentlyViewedDAO =
        dataBase.recentlyViewedDao()

    @Provides
    fun provideLocalNotificationDAO(dataBase: Database): LocalNotificationDAO =
        dataBase.localNotificationDao()

    @Provides
    fun provideRemovedFeedDAO(dataBase: Database): RemovedFeedDAO =
        dataBase.removedFeedDao()

}
