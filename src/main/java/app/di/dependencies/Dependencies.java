/*
 * Holds the four collaborators passed to the constructor in final public fields; each one is read
 * by one of the provider classes in this package, which rejects a null value.
 */
package app.di.dependencies;

import analytics.AnalyticsSink;

import bootstrap.Bootstrap;

import component.ComponentProvider;

import events.EventSource;

import session.SessionStore;

public final class Dependencies {
    public final Bootstrap apiClient;
    public final SessionStore sessionStore;
    public final ComponentProvider<EventSource> eventBus;
    public final ComponentProvider<AnalyticsSink> analyticsBus;

    /**
     * No null checks happen here, so a null argument only surfaces when the matching provider's
     * get is called.
     */
    public Dependencies(final Bootstrap apiClient,
                        final SessionStore sessionStore,
                        final ComponentProvider<EventSource> eventBus,
                        final ComponentProvider<AnalyticsSink> analyticsBus) {
        this.apiClient = apiClient;
        this.sessionStore = sessionStore;
        this.eventBus = eventBus;
        this.analyticsBus = analyticsBus;
    }
}
