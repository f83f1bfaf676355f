// Stand-in for the Customer.io SDK's result types (Customer.io is not served here; see repository/Workspace.kt).
package results

import errors.ServiceError

abstract class Event<T>

class Success<T>(val value: T) : Event<T>()

class Failure<T>(val error: ServiceError) : Event<T>()
