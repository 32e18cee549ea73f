/*
 * Models the home layout as a list of sections, each with a type, optional endpoint, position and
 * display properties, and rewrites section deeplinks to carry the section's source and position. A
 * section is turned into a SectionInfo, and updateDeeplinkWithSectionInfo then picks one of two
 * builders. Strings that parse as java.net URLs go through the Android Uri builder. Anything else,
 * such as a custom-scheme link, has its query text assembled by hand.
 */
package com.belnoro.model.api

import android.net.Uri
import com.belnoro.homelayout.HomeSection
import com.google.gson.annotations.SerializedName
import java.net.URL

data class HomeLayoutDTO(
    val sections: List<Section>
) {
    data class Section(
        /**
         * Name of the section.
         */
        val sectionName: String?,

        /**
         * Type of the section.
         */
        val type: String,

        /**
         * Specifies this section endpoint type.
         */
        val endpointType: String?,

        /**
         * Endpoint of the section.
         */
        val endpoint: String?,

        /**
         * Gives position for section.
         */
        val modulePosition: Int?,

        val source: String,

        /**
         * Section properties.
         */
        @SerializedName("sectionPropertiesBase")
        val properties: Properties?,

        /**
         * A list of [PropertyItem] to customize the section
         */
        @SerializedName("sectionPropertiesBaseList")
        val propertiesList: List<PropertyItem>? = null,

        ) {

        /**
         * Section type ID, the hash code of [type].
         */
        val typeId: Int
            get() = type.hashCode()

        data class Properties(
            val title: String?,
            val deeplink: String?,
            val icon: String?,
            val image: String?
        )

        data class PropertyItem(
            val deeplink: String?,
            val icon: String?,
            val subType: String?,
            val title: String?,
            val isNew: Boolean?,
            val tag: String?,
            val isSelected: Boolean?
        )
    }
}

private const val QUERY_SOURCE = "source"
private const val QUERY_MODULE_POSITION = "modulePosition"
private const val QUERY_REGEX = "[?]\\w+=\\w+"

fun HomeLayoutDTO.Section.toSectionInfo() = HomeSection.SectionInfo(
    source = source,
    modulePosition = modulePosition
)

/**
 * Adds source and modulePosition query params to a string as an url.
 */
fun String.updateDeeplinkWithSectionInfo(info: HomeSection.SectionInfo): String {
    // An empty link is returned unchanged, with no query added.
    if (isEmpty()) return this
    return if (this.isValidUrl()) {
        buildValidUrlWithQueryParams(this, info)
    } else {
        buildInvalidUrlWithQueryParams(this, info)
    }
}

/**
 * URL rejects strings without a protocol it knows, and toURI rejects characters that are illegal
 * in a URI, such as spaces, so either case falls to the manual builder.
 */
private fun String.isValidUrl(): Boolean = try {
    URL(this).toURI()
    true
} catch (e: Exception) {
    false
}

private fun buildInvalidUrlWithQueryParams(
    urlString: String,
    info: HomeSection.SectionInfo
): String {
    // Nothing is appended to the builder until the end, so both duplicate checks run against the
    // original string.
    val urlBuilder = StringBuilder(urlString)
    val queryBuilder = mutableListOf<String>()

    val source = info.source
    if (source != null) queryBuilder.addQueryParamIfNotExist(
        urlBuilder.toString(),
        "$QUERY_SOURCE=$source"
    )
    val modulePosition = info.modulePosition
    if (modulePosition != null) queryBuilder.addQueryParamIfNotExist(
        urlBuilder.toString(),
        "$QUERY_MODULE_POSITION=$modulePosition"
    )

    return urlBuilder.buildUrlWithQueries(queryBuilder).toString()
}

private fun MutableList<String>.addQueryParamIfNotExist(url: String, param: String) {
    // This is a plain substring check on the whole "key=value" text; when that exact text already
    // appears, the parameter is not added again.
    if (!url.contains(param)) {
        add(param)
    }
}

private fun StringBuilder.buildUrlWithQueries(queries: MutableList<String>): StringBuilder {
    if (queries.isNotEmpty()) {
        if (!QUERY_REGEX.toRegex().containsMatchIn(this)) {
            // There is no query, we should start query with '?'
            append("?")
            queries.forEachIndexed { i, query ->
                if (i == 0) {
                    append(query)
                } else {
                    append("&")
                    append(query)
                }
            }
        } else {
            // There is query already in the string, don't add more '?'
            queries.forEach {
                append("&")
                append(it)
            }
        }
    }
    return this
}

private fun buildValidUrlWithQueryParams(
    urlString: String,
    info: HomeSection.SectionInfo
): String {
    // appendQueryParameter encodes the value and adds it after any existing query, without
    // checking whether the key is already present.
    val uriBuilder = Uri.parse(urlString).buildUpon()
    val source = info.source
    if (source != null) uriBuilder.appendQueryParameter(QUERY_SOURCE, source)
    val modulePosition = info.modulePosition
    if (modulePosition != null) uriBuilder.appendQueryParameter(
        QUERY_MODULE_POSITION,
        modulePosition.toString()
    )
    return uriBuilder.build().toString()
}
