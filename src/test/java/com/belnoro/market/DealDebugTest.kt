package com.belnoro.market

import com.belnoro.start.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DealDebugTest : AppDriver() {
    @Test
    fun debug() {
        ShadowLog.stream = System.out
        launchToHome()
        if (System.getProperty("signin") != null) signInMali()
        System.getProperty("dlink")?.let { start(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(it))) } ?: click("Deals")
        settle()
        println("SCREEN " + opened.last().javaClass.name + " " + texts(opened.last()))
        views(opened.last().window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().forEach {
            println("RV ${it.id} ${it.adapter?.itemCount} ${it.height}")
            if (System.getProperty("scroll") != null && (it.adapter?.itemCount ?: 0) > 0) it.scrollToPosition(it.adapter!!.itemCount - 1)
        }
        settle()
        println("SCREEN " + opened.last().javaClass.name + " " + texts(opened.last()))
        val steps = System.getProperty("dsteps").orEmpty()
        for (s in steps.split(";").filter { it.isNotBlank() }) {
            opened.removeAll { it.isFinishing }
            println("STEP $s")
            if (s.startsWith("wait")) settle() else if (s.startsWith("link=")) start(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(s.substring(5)))) else if (s.startsWith("id=")) { opened.last().findViewById<android.view.View>(app.resources.getIdentifier(s.substring(3), "id", app.packageName))!!.performClick(); settle(follow = true) } else if (s == "back") { opened.last().onBackPressed(); settle() } else click(s)
            opened.removeAll { it.isFinishing }
            println("SCREEN " + opened.last().javaClass.name + " " + texts(opened.last()))
            org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { println("DIALOG " + texts(it.window!!.decorView)) }
        }
    }
}
