package com.evlebex.belnoro.repository.member

import ke.c_2
import qe.a_2
import re.b_2
import ue.e_2

// Maps a source to an empty or single-value source when it is scalar, otherwise to a new source.
class ExponentialBackoffRetrySingle : Function1<c_2<Any?>?, Any?> {
    /**
     * A null source maps straight to null; nothing below runs.
     */
    override fun invoke(source: c_2<Any?>?): Any? {
        return when (source) {
            null -> null
            else -> {
                val bufferSize = c_2.a
                // The same value is checked under both names, so both limits always match.
                a_2.b(bufferSize, "maxConcurrency")
                a_2.b(bufferSize, "bufferSize")
                if (source is b_2<*>) {
                    val value = source.call()
                    // A null from call() never reaches e_2; it selects ue.b_2.b instead.
                    if (value == null) ue.b_2.b else e_2(value)
                } else {
                    // Non-b_2 sources are never read; the result ignores their contents.
                    ue.c_2()
                }
            }
        }
    }
}
