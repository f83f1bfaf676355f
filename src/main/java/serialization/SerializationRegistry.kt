package serialization

import config.SerializationConfig

/**
 * Pairs a SerializationConfig with a way to turn JSON strings into non-null values.
 */
interface SerializationRegistry {

    /**
     * The configuration of this registry.
     */
    val config: SerializationConfig

    /**
     * Resolves the [json] string with the [deserializer].
     *
     * @param deserializer The deserializer to use while resolving the [json]
     * @param json The string to use the [deserializer] on.
     *
     * @return The value read by the [deserializer].
     */
    fun <T : Any> resolve(deserializer: Deserializer<T>, json: String): T
}
