/*
 * Single shared instance, so every throw reuses one object and its stack trace.
 */
package com.belnoro.core.service.authentication

object NotSignedInException : Exception()
