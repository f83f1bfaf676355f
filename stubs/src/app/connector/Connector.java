// Stand-in for a minified connector type that app.cache.ContextHolder loads (used only as a type).
package app.connector;

public interface Connector {
}
