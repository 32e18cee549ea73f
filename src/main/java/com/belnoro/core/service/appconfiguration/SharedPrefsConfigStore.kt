/*
 * Stores string config in one private SharedPreferences file, where reads keep only non-empty
 * strings and writes replace the whole file.
 */
package com.belnoro.core.service.appconfiguration

import android.content.Context
import android.content.SharedPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class SharedPrefsConfigStore(
    private val context: Context,
    private val filename: String) : UserPropertiesSource
{
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(filename, Context.MODE_PRIVATE)
    }

    override fun getUserProperties(): Map<String, String> = readAll()

    override suspend fun fetch(): Map<String, String> = withContext(Dispatchers.IO) { readAll() }

    fun clear2() {
        prefs.edit().clear().apply()
    }

    // Non-string or empty values are dropped, so a stored empty string reads as absent.
    fun readAll(): Map<String, String> = prefs
        .all
        .filterValues { it is String && it.isNotEmpty() }
        .map { (k, v) -> k to (v as String) }
        .toMap()

    fun writeAll(data: Map<String, String>) {
        // Clearing first makes this a full replacement, so keys missing from data are removed.
        val editor = prefs.edit().clear()
        data.forEach { (k, v) -> editor.putString(k, v) }
        editor.apply()
    }
}
