/*
 * Describes one spoken language by its code, its name and its native name.
 */
package com.belnoro.core.model.api.api

data class SpokenLanguage(
        val code: String,
        val name: String,
        val nativeName: String
)
