/*
 * Navigation callbacks the presenter uses to show an error text or a validation error, or to close
 * the screen.
 */
package com.belnoro.feature.feedback

interface FeedbackPromptRouter {
    fun showError(error: String)
    fun showValidationError()
    fun close()
}
