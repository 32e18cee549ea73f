/*
 * Maps enums to and from JSON for Gson by ordinal number, so reordering or inserting constants
 * changes which constant a stored number reads back as.
 */
package com.evlebex.belnoro.network.converter

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class EnumOrdinalJsonAdapter<T> : JsonSerializer<T>, JsonDeserializer<T?>
    where T : Enum<T> {

    override fun serialize(src: T, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src.ordinal)
    }

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): T? {
        // Rebuilds an ordinal-to-constant map on each call; a number outside the range, such as 5
        // for a three-constant enum, logs a warning and returns null.
        @Suppress("UNCHECKED_CAST")
        val result = (typeOfT as Class<T>).enumConstants?.associateBy(
            keySelector = ({ it.ordinal }),
            valueTransform = { it }
        )?.get(json.asInt)
        if (result == null) {
            Log.w("Enum Converter", "Can not deserialize value ${json.asString} to $typeOfT")
        }
        return result
    }
}
