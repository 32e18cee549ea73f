/*
 * Storage contract with typed getters and setters, plus putObject and getObject for whole objects.
 * putBoolean2 is a default method that only forwards to putBoolean.
 */
package com.belnoro.core.service.appconfiguration

interface KeyValueStore {
    fun getString2(key: String): String?
    fun getStringMap(key: String): Map<String, String>
    fun putStringMap(key: String, map: Map<String, String>?)
    fun putObject(key: String, value: Any?)
    fun putBoolean(key: String, value: Boolean)
    fun putInt(key: String, value: Int)
    fun putLong(key: String, value: Long)
    fun putBoolean2(key: String, value: Boolean) = putBoolean(key, value)
    fun getBoolean(key: String, def: Boolean = false): Boolean
    fun getInt(key: String, def: Int): Int
    fun getLong(key: String, def: Long): Long
    fun <T> getObject(key: String, clazz: Class<T>): T?
}
