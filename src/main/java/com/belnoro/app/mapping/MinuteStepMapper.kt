/*
 * Turns a step index into minutes in 30-minute steps, so 0 gives 0 and 1 gives 30.
 */
package com.belnoro.app.mapping

internal object MinuteStepMapper : Function1<Int, Int> {

    override fun invoke(p1: Int): Int = minuteFromIndex(p1)

    private fun minuteFromIndex(index: Int): Int = index * 30

}
