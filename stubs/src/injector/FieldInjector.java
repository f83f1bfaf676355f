// Stand-in for a minified Dagger runtime name: an alias of the served dagger.MembersInjector.
package injector;

public interface FieldInjector<T> extends dagger.MembersInjector<T> {
}
