/*
 * Declares a memberless interface, which MigrateHelperImpl implements without adding any behavior.
 */
package com.evlebex.belnoro.repository.migrate

interface MigrateHelper {

}
