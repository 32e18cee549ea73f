package com.belnoro.feature.alphabet

import com.belnoro.start.AppDriver
import com.belnoro.stubserver.BackendServer
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

/** A restaurant whose name is blanks alone comes, as an empty name does, first in the A–Z list, under no header. */
@RunWith(RobolectricTestRunner::class)
class AlphabetBlankNameTest : AppDriver() {

    companion object {
        /** After AppDriver's start: the server's data with Harbour Grill's name blanked, on a new port that the app reads. */
        @JvmStatic @BeforeClass
        fun blankHarbourGrill() {
            val data = JsonParser.parseString(Files.readString(BackendServer.dataFile())).asJsonObject
            data.getAsJsonArray("restaurants").map { it.asJsonObject }.first { it["id"].asLong == 4L }.addProperty("name", "  ")
            val file = Files.createTempFile("data", ".json").also { it.toFile().deleteOnExit() }
            Files.writeString(file, data.toString())
            BackendServer.stop()
            BackendServer.start(0, file)
            System.setProperty("belnoro.api.url", BackendServer.baseUrl())
        }
    }

    @Test
    fun aBlankNameComesFirstUnderNoHeader() {
        launchToHome()
        val viewModel = AlphabetViewModel()
        settle { viewModel.viewState.value?.items?.isNotEmpty() == true }
        val state = viewModel.viewState.value
        assertEquals(listOf("g", "l", "s", "t"), state?.searchSections)
        assertEquals(listOf("  ", "Grand Buffet Hall", "Lemongrass House", "Sakura Counter", "Trattoria Fiume"),
            state?.items?.filter { !it.isSection }?.map { it.name.toString() })
    }
}
