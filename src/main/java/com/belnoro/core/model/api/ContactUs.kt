/*
 * Carries the fields of a contact request; platform, department and channel have fixed defaults,
 * so callers may omit them.
 */
package com.belnoro.core.model.api

data class ContactUs(
    val appVersion: String,
    val email: String,
    val description: String,
    val phone: String,
    val platform: String = "android",
    val department: String = "b2c",
    val channel: String = "Web",
    val userId: String? = "",
    val subject: String,
    val name: String?,
    val countryCode: String,
    val language: String? = ""
)
