/*
 * Implements MigrateHelper with no methods; its companion object holds only an empty nested JSON
 * object.
 */
package com.evlebex.belnoro.repository.migrate

class MigrateHelperImpl: MigrateHelper {
    companion object {
        object JSON
    }
}
