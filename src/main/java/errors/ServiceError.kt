/*
 * Only the message is kept as a property; statusCode and cause are plain constructor parameters.
 */
package errors

class ServiceError(
    val message: String? = null,
    statusCode: StatusCode = StatusCode.Unknown,
    cause: Throwable = Throwable()
)
