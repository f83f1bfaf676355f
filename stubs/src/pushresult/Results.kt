// Stand-in for the Customer.io push module's results (Customer.io is not served here; see pushclient/PushClient.kt).
package pushresult

import errors.ServiceError

abstract class Result

class Success : Result()

class Failure(val error: ServiceError) : Result()
