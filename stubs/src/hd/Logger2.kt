// Stand-in for a minified Firebase component type that jobfuture.ServiceRegistrar asks the registry for (only a
// component key).
package hd

interface Logger2
