/*
 * Declares the host and API base URL that a server configuration exposes. It also defines a fixed
 * set of environments, each pairing a label, a host name and a versioned API base URL that ends in
 * a slash.
 */
package com.belnoro.core.common.config

interface ServerConfig {
    val host: String
    val apiUrl: String

    enum class Environment2(private val label: String, val host: String, val apiUrl: String) {
        QA("qa", "qa.booking.example",
            "https://api.qa.booking.example/api/v2/"),
        STAGING("staging", "staging.booking.example",
            "https://api.staging.booking.example/api/v2/"),
        DEV("dev", "dev.booking.example",
            "https://api.dev.booking.example/api/v2/"),
        SANDBOX("sandbox", "sandbox.booking.example",
            "https://api.sandbox.booking.example/api/v2/"),
        PRODUCTION("production", "booking.example", "https://api.prod.booking.example/api/v2/");
    }
}
