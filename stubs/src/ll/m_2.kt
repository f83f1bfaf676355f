// Stand-in for a minified kotlinx.serialization internal (the SerializersModuleBuilder role) that
// serialization.module.SerializersModuleImpl.l0 replays into: it collects the contextual factories, polymorphic
// subclass serializers (also by serial name) and default providers, in the shapes SerializersModuleImpl takes.
package ll

import kotlin.reflect.KClass
import serialization.a_2
import serialization.b_2
import serialization.module.GenericSerializerFactory
import serialization.module.d_2

class m_2 : d_2 {
    val class2ContextualFactory = HashMap<KClass<*>, GenericSerializerFactory>()
    val polyBase2Serializers = HashMap<KClass<*>, MutableMap<KClass<*>, b_2<*>>>()
    val polyBase2NamedSerializers = HashMap<KClass<*>, MutableMap<String, b_2<*>>>()
    val polyBase2DefaultSerializerProvider = HashMap<KClass<*>, Function1<*, Any?>>()
    val polyBase2DefaultDeserializerProvider = HashMap<KClass<*>, (String?) -> a_2<*>?>()

    fun a(kClass: KClass<*>) {
        class2ContextualFactory[kClass] = GenericSerializerFactory.NullSerializerFactory()
    }

    fun b(kClass: KClass<*>, provider: ((List<b_2<*>>) -> b_2<*>?)?) {
        class2ContextualFactory[kClass] = if (provider == null) GenericSerializerFactory.FailingSerializerFactory()
        else object : GenericSerializerFactory() {
            override fun createSerializer(typeArgumentsSerializers: List<b_2<*>>) = provider(typeArgumentsSerializers)
        }
    }

    fun c(baseClass: KClass<*>, actualClass: KClass<*>, serializer: b_2<*>) {
        // A second serializer for the same base and subclass silently replaces the first here,
        // whereas kotlinx.serialization's module builder throws when a different serializer was
        // already registered.
        polyBase2Serializers.getOrPut(baseClass) { HashMap() }[actualClass] = serializer
        polyBase2NamedSerializers.getOrPut(baseClass) { HashMap() }[serializer.descriptor.serialName] = serializer
    }

    fun d(baseClass: KClass<*>, provider: (String?) -> a_2<*>?) {
        polyBase2DefaultDeserializerProvider[baseClass] = provider
    }

    fun e(baseClass: KClass<*>, provider: (Any) -> Any?) {
        polyBase2DefaultSerializerProvider[baseClass] = provider
    }
}
