/*
 * Returns the SharedConfig from its static getInstance method each time get is called, throwing
 * NullPointerException if that call yields null, so a successful call never returns null.
 */
package app.di.dependencies;

import config.SharedConfig;

import providers.InstanceProvider;

public final class ExtraServiceProvider implements InstanceProvider {

    public final Dependencies dependencies;

    public ExtraServiceProvider(final Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        final SharedConfig result = SharedConfig.getInstance();

        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return result;
    }
}
