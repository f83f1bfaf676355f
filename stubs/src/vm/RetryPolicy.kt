// Stand-in for a minified back-off policy that jobfuture.ServiceRegistrar.sumAndCompute hands a value and an
// argument to.
package vm

fun interface RetryPolicy {
    fun compute(value: Int, argument: Int): Int
}
