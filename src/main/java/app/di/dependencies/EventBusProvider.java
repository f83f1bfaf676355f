/*
 * Returns the event-source component provider from Dependencies on each get call, throwing
 * NullPointerException when the eventBus field is null.
 */
package app.di.dependencies;

import component.ComponentProvider;

import events.EventSource;

import providers.InstanceProvider;

public final class EventBusProvider implements InstanceProvider {

    public final Dependencies dependencies;

    public EventBusProvider(final Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        // The field is read at call time, not cached in the constructor.
        final ComponentProvider<EventSource> result = dependencies.eventBus;

        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return result;
    }
}
