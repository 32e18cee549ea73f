package com.belnoro.model.api

/**
 * Feedback Prompt Request
 *
 * @property score [Int] Rating
 * @property comment [String?] Optional Comment
 */
class FeedbackPromptRequest(
    val score: Int,
    val comment: String? = null
)
