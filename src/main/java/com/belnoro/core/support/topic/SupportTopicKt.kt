/*
 * Adds a code extension on SupportTopic; the enum's own member property takes precedence when
 * accessed.
 */
package com.belnoro.core.support.topic

val SupportTopic.code get() = this.code
