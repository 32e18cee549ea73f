/*
 * Starts the app to Home against the server's unchanged data, builds the A–Z view model, and reads
 * its state once it holds items.
 */
package com.belnoro.feature.alphabet

import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The A–Z view model builds its list from the server's restaurants, each under its first letter's header. */
@RunWith(RobolectricTestRunner::class)
class AlphabetSectionsFromServerTest : AppDriver() {

    @Test
    fun bangkoksRestaurantsComeUnderTheirLetters() {
        launchToHome()
        val viewModel = AlphabetViewModel()
        settle { viewModel.viewState.value?.items?.isNotEmpty() == true }
        val state = viewModel.viewState.value
        // Section keys are lower-case first letters, one per letter in use, so the five names give
        // g, h, l, s and t.
        assertEquals(listOf("g", "h", "l", "s", "t"), state?.searchSections)
        assertEquals(listOf("Grand Buffet Hall", "Harbour Grill", "Lemongrass House", "Sakura Counter", "Trattoria Fiume"),
            state?.items?.filter { !it.isSection }?.map { it.name.toString() })
    }
}
