/*
 * Turns an Int into its decimal text and runs that through pad.
 */
package com.belnoro.app.mapping

internal object PaddedStringMapper : Function1<Int, String> {

    override fun invoke(p1: Int): String = padded(p1)

    private fun padded(value: Int): String = pad("$value")

}
