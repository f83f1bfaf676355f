/*
 * Routes two kinds of output: text messages, run through String.format when arguments are given,
 * go to ErrorReporter.log, and throwables go to ErrorReporter.error. The fields expose one holder
 * object under several names.
 */
package logging

import errors2.ErrorReporter

/** The logging facade the screens and managers call; everything ends in errors2.ErrorReporter. */
object Logger2 {

    /**
     * All five fields below refer to the same logging.ErrorReporterHolder object, so Java callers
     * may use any of these names.
     */
    @JvmField
    val reporter = logging.ErrorReporterHolder
    @JvmField
    val errorReporter = logging.ErrorReporterHolder
    @JvmField
    val errorReporterHolder = logging.ErrorReporterHolder
    @JvmField
    val ErrorReporterHolder = logging.ErrorReporterHolder
    @JvmField
    val log = logging.ErrorReporterHolder

    fun log(message: String?) = ErrorReporter.log(message)

    /**
     * The pattern follows String.format rules: log("%d items", 3) records "3 items", and a pattern
     * needing more arguments than given throws before anything is logged.
     */
    fun log(message: String, vararg args: Any?) = ErrorReporter.log(String.format(message, *args))

    fun e(message: String, vararg args: Any?) = ErrorReporter.log(String.format(message, *args))

    fun i(message: String, vararg args: Any?) = ErrorReporter.log(String.format(message, *args))

    fun logInfo(message: String?) = ErrorReporter.log(message)

    /**
     * The text is wrapped in a new Exception, so it takes the error path rather than the plain
     * log.
     */
    fun logError(message: String?) = ErrorReporter.error(Exception(message))

    fun logError(e: Throwable?) = ErrorReporter.error(e)

    fun logException(e: Throwable?) = ErrorReporter.error(e)

    fun error(e: Throwable?) = ErrorReporter.error(e)

    fun report(e: Throwable?) = ErrorReporter.error(e)

    /**
     * For example, 38.7 and -9.1 are recorded as "Location: 38.7, -9.1".
     */
    fun logLocation(latitude: Double, longitude: Double) = ErrorReporter.log("Location: $latitude, $longitude")
}
