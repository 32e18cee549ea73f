/*
 * Adds property-delegate factories to the SharedPreferences interface. Its Gson-based
 * implementation forwards every SharedPreferences method to a wrapped instance. The delegates it
 * builds receive the implementation itself, so their reads and edits travel through these
 * forwarding methods to the wrapped preferences.
 */
package com.evlebex.belnoro.data

import android.content.SharedPreferences

import com.google.gson.Gson

import kotlin.properties.ReadWriteProperty

interface SerializableSharedPreference: SharedPreferences {
    /**
     * The default may be null, in which case reading an absent key yields null.
     */
    fun <ValueType> createDelegate(defaultValue: ValueType?, key: String): ReadWriteProperty<Any, ValueType>
    /**
     * Reads from this delegate never come back null, because any null read is replaced by
     * defaultValue.
     */
    fun <ValueType> createNonNullDelegate(defaultValue: ValueType, key: String): ReadWriteProperty<Any, ValueType>

    class GsonImpl(private val preferences: SharedPreferences, private val gson: Gson): SerializableSharedPreference {
        override fun <ValueType> createDelegate(defaultValue: ValueType?, key: String): ReadWriteProperty<Any, ValueType> {
            return SharedPreferenceDelegate(this, gson, key, defaultValue)
        }

        override fun <ValueType> createNonNullDelegate(defaultValue: ValueType, key: String): ReadWriteProperty<Any, ValueType> {
            // The inner delegate is typed ValueType? so it may yield null. Both layers get the
            // same default: the inner one uses it for absent keys, and the wrapper uses it for any
            // null the inner read still returns.
            return SharedPreferenceNonNullDelegate(SharedPreferenceDelegate<ValueType?>(this, gson, key, defaultValue), defaultValue)
        }

        override fun getAll(): MutableMap<String, *> {
            return preferences.all
        }

        override fun getString(key: String?, defValue: String?): String? {
            return preferences.getString(key, defValue)
        }

        override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? {
            return preferences.getStringSet(key, defValues)
        }

        override fun getInt(key: String?, defValue: Int): Int {
            return preferences.getInt(key, defValue)
        }

        override fun getLong(key: String?, defValue: Long): Long {
            return preferences.getLong(key, defValue)
        }

        override fun getFloat(key: String?, defValue: Float): Float {
            return preferences.getFloat(key, defValue)
        }

        override fun getBoolean(key: String?, defValue: Boolean): Boolean {
            return preferences.getBoolean(key, defValue)
        }

        override fun contains(key: String?): Boolean {
            return preferences.contains(key)
        }

        // Editors come from the wrapped preferences, so commits made by the delegates land there.
        override fun edit(): SharedPreferences.Editor {
            return preferences.edit()
        }

        override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
            return preferences.registerOnSharedPreferenceChangeListener(listener)
        }

        override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
            return preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }

    }
}
