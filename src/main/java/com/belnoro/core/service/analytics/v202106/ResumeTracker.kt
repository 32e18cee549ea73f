package com.belnoro.core.service.analytics.v202106

// Runs [block] on each resume until it reports success.
class ResumeTracker(private val block: () -> Boolean) {
    private var tracked = false

    fun track() {
        if (tracked) return
        // Once block returns true, later calls do nothing. A false result retries on the next
        // resume.
        tracked = block()
    }

    fun stop() {
    }
}
