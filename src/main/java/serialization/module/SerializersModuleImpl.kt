/*
 * Serializer module backed by immutable lookup maps keyed by class: contextual lookups go through
 * one factory per class, polymorphic lookups through per-base-class tables, and l0 replays the
 * registrations into a collector.
 */
package serialization.module

import dc.j0_2

import serialization.a_2
import serialization.b_2

import kotlin.reflect.KClass

import ll.m_2

import serialization.module.d_2

import serialization.module.GenericSerializerFactory.FailingSerializerFactory
import serialization.module.GenericSerializerFactory.NullSerializerFactory

class SerializersModuleImpl(
    private val class2ContextualFactory: Map<KClass<*>, GenericSerializerFactory>,
    @JvmField val polyBase2Serializers: Map<KClass<*>, Map<KClass<*>, b_2<*>>>,
    val polyBase2DefaultSerializerProvider: Map<KClass<*>, Function1<*, Any?>>,
    val polyBase2NamedSerializers: Map<KClass<*>, Map<String, b_2<*>>>,
    private val polyBase2DefaultDeserializerProvider: Map<KClass<*>, (strictDeserializer: String?) -> a_2<*>?>

) : j0_2() {

    /**
     * Returns null when no factory is registered for kClass or when its result is not a b_2.
     */
    override fun <T : Any> w0(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<b_2<*>>,
    ) = class2ContextualFactory[kClass]?.createSerializer(typeArgumentsSerializers) as? b_2<T>

    /**
     * A serializer registered under the name wins; otherwise the base class's default deserializer
     * provider is called with the name, which may itself be null.
     */
    override fun <T : Any> C0(
        baseClass: KClass<in T>,
        serializedClassName: String?,
    ): a_2<out T>? =
        (polyBase2NamedSerializers[baseClass]?.get(serializedClassName) as? b_2<out T>
            ?: (polyBase2DefaultDeserializerProvider[baseClass] as? (String?) -> a_2<out T>?)?.invoke(serializedClassName))

    /**
     * The collector must be an m_2, or each cast throws ClassCastException; only the two nested
     * factory types are reported, and any other factory subclass is skipped.
     */
    override fun l0(collector: d_2) {
        class2ContextualFactory.forEach { (kClass, factory) ->
            when (factory) {
                is NullSerializerFactory ->
                    (collector as m_2).a(kClass)
                is FailingSerializerFactory ->
                    (collector as m_2).b(kClass, null)
            }
        }

        // Each base class and subclass pair is reported separately, in map iteration order.
        polyBase2Serializers.forEach { (baseClass, serializersForSubClasses) ->
            serializersForSubClasses.forEach { (subClass, serializer) ->
                (collector as m_2).c(baseClass, subClass, serializer)
            }
        }

        polyBase2DefaultSerializerProvider.forEach { (baseClass, defaultContributor) ->
            (collector as m_2).e(baseClass, defaultContributor as (Any) -> Any?)
        }

        polyBase2DefaultDeserializerProvider.forEach { (baseClass, defaultContributor) ->
            (collector as m_2).d(baseClass, defaultContributor as (String?) -> a_2<Any>?)
        }
    }
}
