// Stand-in for a minified Dagger runtime name: an alias of the served dagger.MembersInjector.
package ki;

public interface b_2<T> extends dagger.MembersInjector<T> {
}
