/*
 * Returns the analytics component provider stored in the shared Dependencies object, reading the
 * field again on each get call.
 */
package app.di.dependencies;

import analytics.AnalyticsSink;

import component.ComponentProvider;

import providers.InstanceProvider;

public final class AnalyticsBusProvider implements InstanceProvider {

    public final Dependencies dependencies;

    public AnalyticsBusProvider(final Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        final ComponentProvider<AnalyticsSink> result = dependencies.analyticsBus;

        // A null field becomes a NullPointerException here, so a caller never receives null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return result;
    }
}
