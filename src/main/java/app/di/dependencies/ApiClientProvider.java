/*
 * Hands out the Bootstrap stored as apiClient in the given Dependencies, typed as Object to fit
 * InstanceProvider.
 */
package app.di.dependencies;

import bootstrap.Bootstrap;

import providers.InstanceProvider;

public final class ApiClientProvider implements InstanceProvider {

    public final Dependencies dependencies;

    public ApiClientProvider(final Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        final Bootstrap result = dependencies.apiClient;

        // A missing apiClient fails here, when it is looked up, rather than when the provider is
        // constructed.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return result;
    }
}
