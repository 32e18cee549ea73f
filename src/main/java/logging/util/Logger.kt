package logging.util

import timber.log.Timber

/** The app's debug log, written through Timber. */
object Logger {
    fun d(throwable: Throwable?) = Timber.d(throwable)

    fun v(message: String?) = Timber.v(message)
}
