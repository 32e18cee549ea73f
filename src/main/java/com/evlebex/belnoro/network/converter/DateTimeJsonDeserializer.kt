/*
 * Converts Calendar values to and from JSON strings for Gson. Reading tries the dateFormats
 * patterns in list order and keeps the first that parses, returning null when none does; writing
 * uses the seconds pattern without an offset, so those values read back in the default time zone.
 */
package com.evlebex.belnoro.network.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateTimeJsonDeserializer : JsonDeserializer<Calendar>, JsonSerializer<Calendar> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Calendar? {
        // Each attempt builds its own formatter, and a ParseException moves on to the next
        // pattern, so a value with minutes but no seconds fails the first two patterns and matches
        // the third.
        for (pattern in dateFormats) {
            val date = json?.asString?.let { dateString ->
                SimpleDateFormat(pattern, Locale.getDefault()).run {
                    try {
                        parse(dateString)
                    } catch (_: ParseException) {
                        null
                    }
                }
            } ?: continue
            return Calendar.getInstance().apply {
                time = date
            }
        }
        return null
    }

    override fun serialize(src: Calendar?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(
            src?.let { date ->
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date.time)
            }
        )
    }

    companion object {
        val dateFormats = arrayListOf(
            "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd"
        )
    }
}
