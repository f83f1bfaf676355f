// Stand-in for the Customer.io push module's error helper (Customer.io is not served here).
package pusherror

import errors.ServiceError
import pushresult.Failure

object ErrorEvents {
    @JvmStatic
    fun fromThrowable(e: Throwable): Failure = Failure(ServiceError(e.message ?: e.javaClass.simpleName))
}
