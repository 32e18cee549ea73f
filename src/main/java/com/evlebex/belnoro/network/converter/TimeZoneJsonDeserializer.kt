/*
 * Converts a TimeZone to and from its ID string for Gson, and a null zone is written as an empty
 * string.
 */
package com.evlebex.belnoro.network.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.TimeZone

class TimeZoneJsonDeserializer : JsonDeserializer<TimeZone?>, JsonSerializer<TimeZone> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TimeZone? {
        // Null input returns null; TimeZone.getTimeZone falls back to GMT for an ID it cannot
        // understand rather than throwing, so unknown IDs do not become null.
        return json?.asString?.let { timeZoneId ->
            runCatching {
                TimeZone.getTimeZone(timeZoneId)
            }.getOrNull()
        }
    }

    override fun serialize(
        src: TimeZone?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src?.id ?: "")
    }
}
