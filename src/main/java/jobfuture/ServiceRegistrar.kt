/*
 * Supplies a factory that builds a CacheStore from registry lookups. It also holds static helpers
 * for string joining, algorithm registration, null-checked iteration, set filling, arithmetic
 * through a retry policy and naming backoff codes. The helpers share no state and can be called in
 * any order.
 */
package jobfuture

import android.content.Context
import java.util.HashSet
import jc.CacheStore
import jc.FocusHook
import hd.Logger2
import la.Bootstrap
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import vm.RetryPolicy
import za.ComponentContainer
import za.ComponentFactory
import za.ComponentRegistry
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics

object ServiceRegistrar : ComponentFactory {
    override fun createComponent(reg: ComponentContainer): Any {
        // Fails with ClassCastException if the container is not a ComponentRegistry.
        val reg2 = reg as ComponentRegistry
        return CacheStore(
            reg2.get(Context::class.java),
            reg2.get(Bootstrap::class.java).getKey(),
            reg2.getProvider(FocusHook::class.java),
            reg2.getDeferred(Logger2::class.java)
        )
    }

    @JvmStatic
    fun concat(first: String?, second: String?): String {
        // Null arguments become the text "null", so concat(null, "x") returns "nullx".
        return first + second
    }

    // Registers the joined value under the given key and starts a new builder with the given text.
    @JvmStatic
    fun addAlgorithmAndStart(
        prefix: String?,
        suffix: String?,
        provider: ConfigurableProvider,
        key: String?,
        start: String?
    ): StringBuilder {
        provider.addAlgorithm(key, prefix + suffix)
        return StringBuilder().append(start)
    }

    @JvmStatic
    fun checkedIterator(
        iterable: Iterable<*>?,
        iterableName: String?,
        function: Function1<*, *>?,
        functionName: String?
    ): Iterator<*> {
        // Each check throws NullPointerException, naming the parameter by the given name, before
        // the iterator is taken.
        Intrinsics.checkNotNullParameter(iterable, iterableName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return iterable!!.iterator()
    }

    @JvmStatic
    fun addAll(set: HashSet<String?>, first: String?, second: String?, third: String?, fourth: String?) {
        // HashSet drops duplicates, so equal arguments, including several nulls, are stored once.
        set.add(first)
        set.add(second)
        set.add(third)
        set.add(fourth)
    }

    @JvmStatic
    fun sumAndCompute(first: Int, second: Int, third: Int, policy: RetryPolicy, argument: Int, offset: Int): Int {
        // For example, first=1, second=2, third=3, argument=4 and offset=10 return
        // policy.compute(6, 4) + 10.
        return policy.compute(first + second + third, argument) + offset
    }

    @JvmStatic
    fun backoffPolicyName(value: Int): String {
        if (value == 1) {
            return "EXPONENTIAL"
        }
        if (value == 2) {
            return "LINEAR"
        }
        // Any code other than 1 or 2 yields the four-letter text "null", not a null reference.
        return "null"
    }
}
