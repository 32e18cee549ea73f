/*
 * Wraps a delegate that may return null so that reads never do: any null from the inner read is
 * replaced by defaultValue, while writes go unchanged to the inner delegate.
 */
package com.evlebex.belnoro.data

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import org.koin.core.component.KoinComponent

internal class SharedPreferenceNonNullDelegate<ValueType>(private val delegate: ReadWriteProperty<Any, ValueType?> , private val defaultValue: ValueType): ReadWriteProperty<Any, ValueType>, KoinComponent {

    @Synchronized
    override fun getValue(thisRef: Any, property: KProperty<*>): ValueType {
        return delegate.getValue(thisRef, property) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: ValueType) {
        return delegate.setValue(thisRef, property, value)
    }
}
