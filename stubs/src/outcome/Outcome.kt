// Stand-in for the Customer.io SDK's enqueue results, as analytics.AnalyticsFacade reads them (Customer.io is
// not served here; see messaging/CustomerTracker.kt).
package outcome

import errors.ServiceError

abstract class Event

class Success : Event()

class Failure(val error: ServiceError) : Event()
