/*
 * Wraps another property delegate to observe its traffic. A read returns the wrapped value after
 * passing it to onGet, and a write calls onSet first and then stores.
 */
package com.evlebex.belnoro.data.sharedpreference

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObservedPreferenceDelegate(
    val delegate: ReadWriteProperty<Any, Any?>,
    val onGet: (Any?) -> Unit,
    val onSet: (Any?) -> Unit
) : ReadWriteProperty<Any, Any?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? =
        delegate.getValue(thisRef, property).also(onGet)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        onSet(value)
        delegate.setValue(thisRef, property, value)
    }

}
