// Stand-in for a minified Dagger/javax.inject Provider role under a short name: an alias of javax.inject.Provider.
package providers;

public interface InstanceProvider extends javax.inject.Provider<Object> {
}
