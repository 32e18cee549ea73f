/*
 * Wraps another preference delegate so that reads replace a null result with defaultValue, while
 * writes pass straight through, nulls included.
 */
package com.evlebex.belnoro.data.sharedpreference

import component.ContainerComponent
import di.DatabaseTransactions
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class SharedPreferenceNonNullDelegate<ValueType>(
    val delegate: ReadWriteProperty<Any, ValueType>,
    val defaultValue: Any?
) :
    ReadWriteProperty<Any, ValueType>, ContainerComponent {

    override fun getKoin() = DatabaseTransactions.koin()

    /**
     * If defaultValue is itself null, a read can still return null.
     */
    @Synchronized
    override fun getValue(thisRef: Any, property: KProperty<*>): ValueType = delegate.getValue(thisRef, property) ?: defaultValue as ValueType

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: ValueType
    ) {
        delegate.setValue(thisRef, property, value)
    }

}
