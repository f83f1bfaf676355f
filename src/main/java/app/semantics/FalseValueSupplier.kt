/*
 * A stateless function object that always returns false, used as a getOrElse fallback.
 */
package app.semantics

object FalseValueSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
