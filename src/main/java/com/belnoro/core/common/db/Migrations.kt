package com.belnoro.core.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migrations run one step at a time from version 4 up to 8.
 */
fun getMigrations(): Array<Migration> {
    return MIGRATIONS
}

private val MIGRATION_4_5: Migration = object : Migration(4, 5) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // add column jsonData
        database.execSQL("ALTER TABLE `localNotification` ADD COLUMN `jsonData` TEXT")
    }
}

private val MIGRATION_5_6: Migration = object : Migration(5, 6) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // add column currencyCode to store currency code
        database.execSQL("ALTER TABLE `recentlyViewed` ADD COLUMN `currencyCode` TEXT")
    }
}

private val MIGRATION_6_7: Migration = object : Migration(6, 7) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // create new table for experiment
        database.execSQL("CREATE TABLE IF NOT EXISTS `experiments` (`name` TEXT NOT NULL, `variant` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`name`))")
    }
}

private val MIGRATION_7_8: Migration = object : Migration(7, 8) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // add column defaultVariant to store default variant
        database.execSQL("ALTER TABLE `experiments` ADD COLUMN `defaultVariant` TEXT")
        // now copy variant data to defaultVariant
        database.execSQL("UPDATE `experiments` SET `defaultVariant` = `variant`")
    }
}

/**
 * Each step's end version must equal the next step's start version.
 */
private val MIGRATIONS = arrayOf(MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7,
        MIGRATION_7_8)

/** The steps that DatabaseModule hands to Room. */
object Migrations {
    val migrations = MIGRATIONS
}
