/*
 * Implements a read-write property delegate for map values. Both getValue and setValue throw
 * NullPointerException, so no map is ever read or stored.
 */
package com.evlebex.belnoro.data.sharedpreference

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class MapSharedPreferenceDelegate<KeyType, ValueType>() :
    ReadWriteProperty<Any, Map<KeyType, ValueType>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Map<KeyType, ValueType> {
        throw NullPointerException()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Map<KeyType, ValueType>) {
        throw NullPointerException()
    }

}
