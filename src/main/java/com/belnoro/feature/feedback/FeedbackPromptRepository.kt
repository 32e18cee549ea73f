package com.belnoro.feature.feedback

/**
 * The feedback repository under the name the app graph's module uses; FeedbackPromptRepositoryImpl
 * implements it.
 */
typealias FeedbackPromptRepository = FeedbackPromptViewModel
