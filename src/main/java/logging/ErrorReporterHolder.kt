package logging

import errors2.ErrorReporter

/**
 * The reporter the logging facades hand on to: errors go to errors2.ErrorReporter.error, messages
 * (printf-style, formatted with their arguments) to ErrorReporter.log.
 */
object ErrorReporterHolder {

    val reporter: ErrorReporterHolder
        get() = this

    fun report(e: Throwable?) = ErrorReporter.error(e)

    fun error(e: Throwable?) = ErrorReporter.error(e)

    fun logError(e: Throwable?) = ErrorReporter.error(e)

    fun error(message: String, vararg args: Any?) = ErrorReporter.log(String.format(message, *args))

    fun debug(message: String, vararg args: Any?) = ErrorReporter.log(String.format(message, *args))
}
