/*
 * Ignores the given serializers and returns its held serializer, which is always null.
 */
package serialization.module

import serialization.b_2

internal class ConstantSerializerProvider : (List<b_2<*>>) -> b_2<Any>? {

    private val serializer: b_2<Any>? = null

    override fun invoke(it: List<b_2<*>>) = serializer
}
