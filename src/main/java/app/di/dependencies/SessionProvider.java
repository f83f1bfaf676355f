/*
 * Returns the SessionStore held in Dependencies each time get is called; a null sessionStore is
 * reported as a NullPointerException, so a successful call never yields null.
 */
package app.di.dependencies;

import providers.InstanceProvider;

import session.SessionStore;

public final class SessionProvider implements InstanceProvider {
    public final Dependencies dependencies;

    public SessionProvider(final Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        final SessionStore result = dependencies.sessionStore;

        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return result;
    }
}
