/*
 * Implements a read-write property delegate for list values whose getter and setter both throw
 * NullPointerException without reading or writing any preference.
 */
package com.evlebex.belnoro.data.sharedpreference

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ListSharedPreferenceDelegate<ValueType>() :
    ReadWriteProperty<Any, List<ValueType>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): List<ValueType> {
        throw NullPointerException()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: List<ValueType>) {
        throw NullPointerException()
    }

}
