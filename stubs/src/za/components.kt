// Stand-ins for Firebase components' container, factory and registry roles under the names jobfuture.ServiceRegistrar
// uses (firebase-components is not served): the registry holds one component per class; get gives it (or fails),
// getProvider gives it when asked, getDeferred gives it, or null while the registry has none.
package za

import javax.inject.Provider

typealias ComponentContainer = registry.ComponentContainer

interface ComponentFactory {
    fun createComponent(reg: ComponentContainer): Any
}

class ComponentRegistry(private val components: Map<Class<*>, Any>) : ComponentContainer {
    fun <T> get(cls: Class<T>): T =
        cls.cast(components[cls] ?: throw IllegalArgumentException("Attempting to request an undeclared dependency $cls."))

    fun <T> getProvider(cls: Class<T>): Provider<T> = Provider { get(cls) }

    fun <T> getDeferred(cls: Class<T>): Provider<T?> = Provider { components[cls]?.let { cls.cast(it) } }
}
