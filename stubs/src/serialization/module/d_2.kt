// Stand-in for a minified kotlinx.serialization internal (the SerializersModuleCollector role) that
// serialization.module.SerializersModuleImpl replays its registrations into (implemented by ll.m_2).
package serialization.module

interface d_2
