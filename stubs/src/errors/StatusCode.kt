// Stand-in for the Customer.io SDK's status codes, used by errors.ServiceError (Customer.io is not served here).
package errors

enum class StatusCode(val code: Int) { Unknown(0), BadRequest(400), Unauthorized(401), NotFound(404) }
