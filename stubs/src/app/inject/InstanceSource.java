// Stand-in for a minified lazy instance source held by app.cache.ContextHolder: an alias of javax.inject.Provider.
package app.inject;

public interface InstanceSource<T> extends javax.inject.Provider<T> {
}
