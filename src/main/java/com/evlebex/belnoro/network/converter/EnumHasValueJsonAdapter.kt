/*
 * Maps HasValue enum constants to and from JSON for Gson through their value, writing that value
 * out and reading it back by lookup; input with no match logs a warning and yields null.
 */
package com.evlebex.belnoro.network.converter

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import common.HasValue
import java.lang.reflect.Type

class EnumHasValueJsonAdapter<T> : JsonSerializer<T>, JsonDeserializer<T?>
        where T : HasValue {

    override fun serialize(src: T, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src.value)
    }

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): T? {
        // The value-to-constant map is rebuilt on every call, typeOfT must be the enum Class, and
        // when two constants share a value the last one wins.
        @Suppress("UNCHECKED_CAST")
        val result = (typeOfT as Class<T>).enumConstants?.associateBy(
            keySelector = ({ it.value }),
            valueTransform = { it }
        )?.get(json.asString)
        if (result == null) {
            Log.w("Enum Converter", "Can not deserialize value ${json.asString} to $typeOfT")
        }
        return result
    }
}
