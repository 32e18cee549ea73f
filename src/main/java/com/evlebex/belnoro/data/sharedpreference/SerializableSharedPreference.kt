/*
 * Extends SharedPreferences with factories for per-key property delegates. GsonImpl forwards every
 * SharedPreferences call to the wrapped instance and builds delegates that use typed converters or
 * Gson.
 */
package com.evlebex.belnoro.data.sharedpreference

import android.content.SharedPreferences
import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty

interface SerializableSharedPreference : SharedPreferences {

    /**
     * Each delegate call reflectively builds a fresh instance of every PreferenceValueConverter
     * subclass. A subclass without exactly one all-optional-parameter constructor makes delegate
     * throw IllegalArgumentException.
     */
    class GsonImpl(
        val preferences: SharedPreferences,
        val gson: Gson
    ) : SerializableSharedPreference, SharedPreferences by preferences {


        // Every converter is created through its single no-arg constructor
        override fun delegate(defaultValue: Any?, key: String): ReadWriteProperty<Any, Any?> =
            SharedPreferenceDelegate<Any?>(this, ArrayList(PreferenceValueConverter::class.sealedSubclasses.map {
                (it.constructors.singleOrNull { it.parameters.none { !it.isOptional } }
                    ?: throw IllegalArgumentException("Class should have a single no-arg constructor: $it"))
                    .callBy(emptyMap())
            }), gson, key, defaultValue)

        /**
         * The plain delegate is wrapped so that a null read becomes defaultValue.
         */
        override fun nonNullDelegate(defaultValue: Any?, key: String): ReadWriteProperty<Any, Any?> =
            SharedPreferenceNonNullDelegate(delegate(defaultValue, key), defaultValue)
    }

    fun delegate(defaultValue: Any?, key: String): ReadWriteProperty<Any, Any?>

    fun nonNullDelegate(defaultValue: Any?, key: String): ReadWriteProperty<Any, Any?>

}
