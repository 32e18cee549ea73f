/*
 * Keeps a List property in one SharedPreferences string entry as Gson JSON. Reading parses the
 * stored text against the property's declared type, and falls back to "[]" so an absent key gives
 * an empty list. Writing serializes the list, hands it to putValue and commits.
 */
package com.evlebex.belnoro.data

import android.content.SharedPreferences

import com.google.gson.Gson

import extensions.putValue

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.javaType

internal class ListSharedPreferenceDelegate<ValueType>(private val preferences: SharedPreferences, private val gson: Gson, private val key: String) : ReadWriteProperty<Any, List<ValueType>> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun getValue(thisRef: Any, property: KProperty<*>): List<ValueType> {
        // The property's declared type keeps the element type, which ValueType loses to erasure.
        return gson.fromJson<List<ValueType>>(preferences.getString(key, "[]"), property.returnType.javaType)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: List<ValueType>) {
        preferences.edit().apply {
            putValue(this, key, value) { putString(key, gson.toJson(it)) }
            commit()
        }
    }
}
