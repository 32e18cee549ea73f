/*
 * Backs a delegated property with one preference key. Reads and writes use a converter whose
 * kClass equals the property's classifier, and otherwise Gson with the property's full Java type.
 * Each write is committed synchronously.
 */
package com.evlebex.belnoro.data.sharedpreference

import com.google.gson.Gson
import component.ContainerComponent
import di.DatabaseTransactions
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.javaType

internal class SharedPreferenceDelegate<ValueType>(
    val gsonImpl: SerializableSharedPreference.GsonImpl,
    val converters: ArrayList<PreferenceValueConverter<*>>,
    val gson: Gson,
    val key: String,
    val defaultValue: Any?
) :
    ReadWriteProperty<Any, ValueType>, ContainerComponent {

    override fun getKoin() = DatabaseTransactions.koin()

    // Types without a converter are stored as JSON strings
    @OptIn(ExperimentalStdlibApi::class)
    @Synchronized
    override fun getValue(thisRef: Any, property: KProperty<*>): ValueType {
        val gsonImpl = gsonImpl
        // A null converter result falls through to JSON. Converter exceptions, such as a wrongly
        // typed default, are not caught.
        return converters.firstOrNull { it.kClass == property.returnType.classifier }
            ?.readValue(gsonImpl, key, defaultValue) as ValueType?
            ?: runCatching {
                // An absent key reads as an empty string and yields defaultValue, and a parse
                // error or a non-string entry is caught and also yields defaultValue.
                gsonImpl.preferences.getString(key, "")!!.run {
                    if (isNotEmpty()) {
                        gson.fromJson<Any?>(this, property.returnType.javaType)
                    } else {
                        defaultValue
                    }
                }
            }.getOrDefault(defaultValue) as ValueType
    }

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: ValueType
    ) {
        val editor = gsonImpl.preferences.edit()
        converters.firstOrNull { it.kClass == property.returnType.classifier }
            ?.writeValue(editor, key, value)
            ?: editor.putString(key, gson.toJson(value))
        editor.commit()
    }

}
