/*
 * Stores a property of almost any type under one SharedPreferences key. Reading picks a typed
 * getter from the property's declared class and uses defaultValue when the key is absent; a
 * default of the wrong class throws ClassCastException in those typed branches. Types without a
 * getter are parsed from Gson JSON. Writing instead dispatches on the runtime class of the value
 * and commits before returning.
 */
package com.evlebex.belnoro.data

import android.content.SharedPreferences

import com.google.gson.Gson

import extensions.putValue

import java.util.Locale

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.javaType

import org.koin.core.component.KoinComponent

internal class SharedPreferenceDelegate<ValueType>(private val preferences: SharedPreferences, private val gson: Gson, private val key: String, private val defaultValue: Any?) : ReadWriteProperty<Any, ValueType>, KoinComponent {

    @OptIn(ExperimentalStdlibApi::class)
    @Synchronized
    override fun getValue(thisRef: Any, property: KProperty<*>): ValueType {
        // The declared type's class, not the default's, decides how the entry is read.
        return when(property.returnType.classifier) {
            Int::class -> {
                val default = defaultValue?.let {
                    when (defaultValue) {
                        is Int -> defaultValue
                        else -> throw ClassCastException("Cannot cast $defaultValue to ${java.lang.Integer::class}")
                    }
                }
                // contains is checked first so that a stored 0 is returned as is, while an absent
                // key yields the default, which may be null.
                if (preferences.contains(key)) preferences.getInt(key, 0) else default
            }
            // Bytes are stored as Int, and toByte keeps the low eight bits, so a stored 200 reads
            // back as -56.
            Byte::class -> {
                val default = defaultValue?.let {
                    (defaultValue as? Byte ?: throw ClassCastException("Cannot cast $defaultValue to ${java.lang.Byte::class}")).toInt()
                }
                (if (preferences.contains(key)) preferences.getInt(key, 0) else default)?.toByte()
            }
            Long::class -> {
                val default = defaultValue?.let {
                    defaultValue as? Long ?: throw ClassCastException("Cannot cast $defaultValue to ${java.lang.Long::class}")
                }
                if (preferences.contains(key)) preferences.getLong(key, 0L) else default
            }
            Float::class -> {
                val default = defaultValue?.let {
                    when (defaultValue) {
                        is Float -> defaultValue
                        else -> throw ClassCastException("Cannot cast $defaultValue to ${java.lang.Float::class}")
                    }
                }
                if (preferences.contains(key)) preferences.getFloat(key, 0f) else default
            }
            Boolean::class -> {
                val default = defaultValue?.let { defaultValue as? Boolean ?: throw ClassCastException("Cannot cast $defaultValue to ${java.lang.Boolean::class}") }
                if (preferences.contains(key)) preferences.getBoolean(key, false) else default
            }
            // getString already returns the default when the key is absent, so no contains check
            // is needed here.
            String::class -> preferences.getString(key, defaultValue?.let {
                when(defaultValue) {
                    is String -> defaultValue
                    else -> throw ClassCastException("Cannot cast $defaultValue to ${String::class}")
                }
            })
            // The Locale default becomes a language tag so it can act as the getString default,
            // and the tag is then parsed back; with nothing stored and a null default, the result
            // is null.
            Locale::class -> preferences.getString(key, defaultValue?.let {
                when (defaultValue) {
                    is Locale -> defaultValue.toLanguageTag()
                    else -> throw ClassCastException("Cannot cast $defaultValue to ${Locale::class}")
                }
            })?.let { languageTag ->
                Locale.forLanguageTag(languageTag)
            }
            else -> {
                // Any other type is stored as JSON; a read or parse failure yields the default
                runCatching {
                    preferences.getString(key, "")!!.let {
                        // An empty string, which is also what an absent key gives, means the
                        // default; otherwise the JSON is parsed against the property's full
                        // declared type.
                        if (it.isNotEmpty()) gson.fromJson<Any?>(it, property.returnType.javaType) else defaultValue
                    }
                }.getOrDefault(defaultValue)
            }
        } as ValueType
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: ValueType) {
        preferences.edit().apply {
            // A null of any property type falls into the Boolean branch and reaches putValue typed
            // Boolean?. A Byte is widened to Int to match the getInt read.
            when(value) {
                is Boolean,
                null -> putValue(this, key, value as Boolean?) { putBoolean(key, it) }
                is Int -> putValue(this, key, value) { putInt(key, it) }
                is Byte -> putValue(this, key, value) { putInt(key, value.toInt()) }
                is Long -> putValue(this, key, value) { putLong(key, it) }
                is Float -> putValue(this, key, value) { putFloat(key, it) }
                is String -> putValue(this, key, value) { putString(key, it) }
                is Locale -> putValue(this, key, value) { putString(key, it.toLanguageTag()) }
                else -> putValue(this, key, value) { putString(key, gson.toJson(value)) }

            }
            commit()
        }
    }
}
