/*
 * Converts single preference values between typed Kotlin values and SharedPreferences entries.
 * Each nested converter pairs a kClass, which SharedPreferenceDelegate compares to a property's
 * classifier to pick a converter, with readValue and writeValue. Reads return the stored entry
 * when the key exists and otherwise the type-checked caller default. Writes put into a
 * caller-supplied editor, or remove the key for null, and leave the commit to the caller. GsonImpl
 * instantiates every sealed subclass reflectively, so each converter must keep a constructor with
 * no required parameters.
 */
package com.evlebex.belnoro.data.sharedpreference

import android.content.SharedPreferences
import java.util.Locale
import kotlin.reflect.KClass

internal sealed interface PreferenceValueConverter<ReadType> {

    /**
     * This is matched by equality against KProperty.returnType.classifier, which ignores
     * nullability, so both Int and Int? properties select the Int converter.
     */
    val kClass: KClass<*>

    class BooleanPreferenceValueConverter() : PreferenceValueConverter<Boolean> {

        override val kClass = Boolean::class

        // The typed getter's fallback is never used, because it runs only after contains(key) is
        // true. When the key is absent, a null default yields null and a default of another type
        // throws ClassCastException.
        override fun readValue(gsonImpl: SerializableSharedPreference.GsonImpl, key: String, defaultValue: Any?) =
            gsonImpl.preferences.run {
                if (contains(key)) {
                    getBoolean(key, false)
                } else {
                    defaultValue?.run {
                        if (this is Boolean) this else throw ClassCastException("Cannot cast $this to ${kClass}")
                    }
                }
            }

        override fun writeValue(editor: SharedPreferences.Editor, key: String, value: Any?) {
            // Only a null value reaches remove, because putBoolean returns the editor and so never
            // triggers the elvis.
            value?.run {
                // A value of the wrong type throws before anything is put, which leaves the editor
                // untouched for this key.
                editor.putBoolean(key, if (this is Boolean) this else throw ClassCastException("Cannot cast $this to ${kClass}"))
            } ?: editor.remove(key)
        }
    }

    class BytePreferenceValueConverter() : PreferenceValueConverter<Byte> {

        override val kClass = Byte::class

        override fun readValue(gsonImpl: SerializableSharedPreference.GsonImpl, key: String, defaultValue: Any?) =
            gsonImpl.preferences.run {
                if (contains(key)) {
                    // This keeps the low eight bits of the stored int. Values from writeValue
                    // always lie in -128..127, so -5 reads back as -5, while an int 300 written by
                    // other code would read as 44.
                    getInt(key, 0).toByte()
                } else {
                    defaultValue?.run {
                        if (this is Byte) this else throw ClassCastException("Cannot cast $this to ${kClass}")
                    }
                }
            }

        // Bytes are stored as ints
        override fun writeValue(editor: SharedPreferences.Editor, key: String, value: Any?) {
            value?.run {
                editor.putInt(key, if (this is Byte) this.toInt() else throw ClassCastException("Cannot cast $this to ${kClass}"))
            } ?: editor.remove(key)
        }
    }

    class FloatPreferenceValueConverter() : PreferenceValueConverter<Float> {

        override val kClass = Float::class

        override fun readValue(gsonImpl: SerializableSharedPreference.GsonImpl, key: String, defaultValue: Any?) =
            gsonImpl.preferences.run {
                if (contains(key)) {
                    getFloat(key, 0f)
                } else {
                    defaultValue?.run {
                        if (this is Float) this else throw ClassCastException("Cannot cast $this to ${kClass}")
                    }
                }
            }

        override fun writeValue(editor: SharedPreferences.Editor, key: String, value: Any?) {
            value?.run {
                editor.putFloat(key, if (this is Float) this else throw ClassCastException("Cannot cast $this to ${kClass}"))
            } ?: editor.remove(key)
        }
    }

    class IntPreferenceValueConverter() : PreferenceValueConverter<Int> {

        override val kClass = Int::class

        override fun readValue(gsonImpl: SerializableSharedPreference.GsonImpl, key: String, defaultValue: Any?) =
            gsonImpl.preferences.run {
                if (contains(key)) {
                    getInt(key, 0)
                } else {
                    defaultValue?.run {
                        if (this is Int) this else throw ClassCastException("Cannot cast $this to ${kClass}")
                    }
                }
            }

        override fun writeValue(editor: SharedPreferences.Editor, key: String, value: Any?) {
            value?.run {
                editor.putInt(key, if (this is Int) this else throw ClassCastException("Cannot cast $this to ${kClass}"))
            } ?: editor.remove(key)
        }
    }

    class LocalePreferenceValueConverter() : PreferenceValueConverter<Locale> {

        override val kClass = Locale::class

        // Locales are stored as language tags
        override fun readValue(gsonImpl: SerializableSharedPreference.GsonImpl, key: String, defaultValue: Any?) =
            gsonImpl.preferences.run {
                if (contains(key)) {
                    // The key exists, so getString returns the stored tag. A stored value of
                    // another type makes getString throw ClassCastException instead of falling
                    // back.
                    Locale.forLanguageTag(getString(key, "")!!)
                } else {
                    defaultValue?.run {
                        // The default is rebuilt from its own language tag, so an en-US default
                        // comes back as a new Locale parsed the same way as a stored one.
                        if (this is Locale) toLanguageTag()?.let { Locale.forLanguageTag(it) }
                        else throw ClassCastException("Cannot cast $this to ${kClass}")
                    }
                }
            }

        override fun writeValue(editor: SharedPreferences.Editor, key: String, value: Any?) {
            value?.run {
                editor.putString(
                    key,
                    if (this is Locale) this.toLanguageTag() else throw ClassCastException("Cannot cast $this to ${kClass}")
                )
            } ?: editor.remove(key)
        }
    }

    class LongPreferenceValueConverter() : PreferenceValueConverter<Long> {

        override val kClass = Long::class

        override fun readValue(gsonImpl: SerializableSharedPreference.GsonImpl, key: String, defaultValue: Any?) =
            gsonImpl.preferences.run {
                if (contains(key)) {
                    // Longs use their own slot, so if the Int converter wrote an entry under the
                    // same key, getLong throws ClassCastException.
                    getLong(key, 0)
                } else {
                    defaultValue?.run {
                        if (this is Long) this else throw ClassCastException("Cannot cast $this to ${kClass}")
                    }
                }
            }

        override fun writeValue(editor: SharedPreferences.Editor, key: String, value: Any?) {
            value?.run {
                editor.putLong(key, if (this is Long) this else throw ClassCastException("Cannot cast $this to ${kClass}"))
            } ?: editor.remove(key)
        }
    }

    class StringPreferenceValueConverter() : PreferenceValueConverter<String> {

        override val kClass = String::class

        override fun readValue(gsonImpl: SerializableSharedPreference.GsonImpl, key: String, defaultValue: Any?) =
            gsonImpl.preferences.run {
                if (contains(key)) {
                    getString(key, "")
                } else {
                    defaultValue?.run {
                        if (this is String) this else throw ClassCastException("Cannot cast $this to ${kClass}")
                    }
                }
            }

        override fun writeValue(editor: SharedPreferences.Editor, key: String, value: Any?) {
            value?.run {
                // Strings are stored raw, not JSON-encoded, so plain getString callers can read
                // them.
                editor.putString(key, if (this is String) this else throw ClassCastException("Cannot cast $this to ${kClass}"))
            } ?: editor.remove(key)
        }
    }

    /**
     * This returns null only when the key is absent and defaultValue is null.
     * SharedPreferenceDelegate then tries its JSON branch, which for an absent key also yields the
     * default.
     */
    fun readValue(gsonImpl: SerializableSharedPreference.GsonImpl, key: String, defaultValue: Any?): ReadType?

    fun writeValue(editor: SharedPreferences.Editor, key: String, value: Any?)


}
