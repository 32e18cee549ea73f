/*
 * Implements KeyValueStore on the private SharedPreferences file "storage". Objects are stored as
 * Gson JSON and string maps as org.json text. Every method is synchronized on the instance, and
 * every write uses commit, so it blocks the caller until the write reaches disk.
 */
package com.belnoro.core.service.appconfiguration

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import org.json.JSONObject

class SharedPrefsKeyValueStore(context: Context, private val gson: Gson) : KeyValueStore {
    /**
     * The preferences file is opened lazily, on the first read or write.
     */
    private val prefs: SharedPreferences by lazy { context.getSharedPreferences("storage", Context.MODE_PRIVATE) }

    @Synchronized
    override fun getString2(key: String): String? {
        return prefs.getString(key, null)
    }

    @Synchronized
    override fun getStringMap(key: String): Map<String, String> {
        // A missing or empty entry yields an empty map. Malformed JSON throws JSONException, which
        // is not caught here, and non-string values come back as their string form.
        val stringObj = prefs.getString(key, null)
        if (!stringObj.isNullOrEmpty()) {
            val map = HashMap<String, String>()
            val jsonObject = JSONObject(stringObj)
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                map[key] = jsonObject.getString(key)
            }
            return map
        } else {
            return emptyMap()
        }
    }

    @SuppressLint("ApplySharedPref")
    @Synchronized
    override fun putStringMap(key: String, map: Map<String, String>?) {
        // A null map is stored as a null string, which SharedPreferences treats as removing the
        // key.
        val value = if (map == null) null else JSONObject(map).toString()
        prefs.edit().putString(key, value).commit()
    }

    @SuppressLint("ApplySharedPref")
    @Synchronized
    override fun putObject(key: String, value: Any?) {
        // If Gson fails to serialize the value, the exception is swallowed and the previously
        // stored value stays in place.
        try {
            val json = if (value == null) null else gson.toJson(value)
            prefs.edit().putString(key, json).commit()
        } catch (e: Exception) {
            // Values that fail to serialize are not stored
        }
    }

    @SuppressLint("ApplySharedPref")
    @Synchronized
    override fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).commit()
    }

    @SuppressLint("ApplySharedPref")
    @Synchronized
    override fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).commit()
    }

    @SuppressLint("ApplySharedPref")
    @Synchronized
    override fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).commit()
    }

    @Synchronized
    override fun getBoolean(key: String, def: Boolean): Boolean {
        return prefs.getBoolean(key, def)
    }

    @Synchronized
    override fun getInt(key: String, def: Int): Int {
        return prefs.getInt(key, def)
    }

    @Synchronized
    override fun getLong(key: String, def: Long): Long {
        return prefs.getLong(key, def)
    }

    @Synchronized
    override fun <T> getObject(key: String, clazz: Class<T>): T? {
        val json = prefs.getString(key, null)
        // Gson parse errors propagate to the caller. An empty string counts as absent and returns
        // null.
        return if (!json.isNullOrEmpty()) gson.fromJson(json, clazz) else null
    }
}
