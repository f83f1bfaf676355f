// Stand-in for a minified Dagger runtime name: an alias of the served dagger.internal.Factory (the app.di3 factories).
package mi;

public interface d_2<T> extends dagger.internal.Factory<T> {
}
