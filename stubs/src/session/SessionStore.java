// Stand-in for a minified session store type held by app.di.dependencies.Dependencies (used only as a type).
package session;

public interface SessionStore {
}
