/*
 * Keeps a Map property in one SharedPreferences string entry as Gson JSON. Reading parses the
 * stored text against the property's declared type, with "{}" standing in for an absent key so the
 * result is an empty map. Writing serializes the map through putValue and commits the edit
 * synchronously before the setter returns.
 */
package com.evlebex.belnoro.data

import android.content.SharedPreferences

import com.google.gson.Gson

import extensions.putValue

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.javaType

internal class MapSharedPreferenceDelegate<KeyType, ValueType>(private val preferences: SharedPreferences, private val gson: Gson, private val key: String) : ReadWriteProperty<Any, Map<KeyType, ValueType>> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun getValue(thisRef: Any, property: KProperty<*>): Map<KeyType, ValueType> {
        // The property's declared type keeps the key and value types, which KeyType and ValueType
        // lose to erasure.
        return gson.fromJson<Map<KeyType, ValueType>>(preferences.getString(key, "{}"), property.returnType.javaType)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Map<KeyType, ValueType>) {
        preferences.edit().apply {
            putValue(this, key, value) { putString(key, gson.toJson(it)) }
            commit()
        }
    }
}
