/*
 * Implemented by screens that report a fixed, non-null name.
 */
package com.belnoro.core.screen

interface ScreenNameProvider {

    val screenName: String
}
