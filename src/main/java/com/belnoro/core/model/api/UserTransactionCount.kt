/*
 * Wraps a single integer total count.
 */
package com.belnoro.core.model.api

/**
 * Two instances are equal when their totalCount values match.
 */
data class UserTransactionCount(val totalCount: Int)
