package com.belnoro.core.service.experiments

/**
 * All available feature names should be described here
 */
enum class ExperimentSettings {
    /**
     * No constants are declared. The semicolon is still needed before members.
     */
    ;

    lateinit var value: String
        private set

}
