// Stand-in for a kotlinx.serialization format configuration (library internal, under a minified package): the
// type serialization.SerializationRegistry exposes; no member of it is called in the first commit.
package config

interface SerializationConfig
