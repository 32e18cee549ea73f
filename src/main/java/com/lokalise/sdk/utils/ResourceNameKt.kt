/*
 * Adds a String extension that wraps the string unchanged in ResourceName.
 */
@file:JvmName("ResourceNameKt")

package com.lokalise.sdk.utils

fun String.toResName(): ResourceName = ResourceName(this)
