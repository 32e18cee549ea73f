/*
 * Declares an abstract database type exposing two DAO accessors, for favorites and versions.
 */
package com.evlebex.belnoro.local

import J2.G_2
import dao.RecentViewedDatabase
import dao.VersionDao

abstract class BelnoroDatabase : G_2() {
    abstract fun getFavoriteDao(): RecentViewedDatabase
    abstract fun getVersionDao(): VersionDao
}
