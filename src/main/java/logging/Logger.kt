package logging

import errors2.ErrorReporter

/** Error logging for the screens that report through Logger; hands on to errors2.ErrorReporter. */
object Logger {

    fun logError(e: Throwable?) = ErrorReporter.error(e)

    fun error(e: Throwable?) = ErrorReporter.error(e)
}
