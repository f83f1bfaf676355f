// Stand-in for a minified provider-of-component role under a short name: an alias of javax.inject.Provider.
package component;

public interface ComponentProvider<T> extends javax.inject.Provider<T> {
}
