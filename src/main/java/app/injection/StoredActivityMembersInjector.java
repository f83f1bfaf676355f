/*
 * Implements Dagger's MembersInjector for StoredActivity: five providers are captured at
 * construction, and injectMembers pulls one object from each and writes it into the matching field
 * of the given activity. Each field is assigned through its own public static helper, so a single
 * field can be set without building an injector. The create factory only forwards the providers to
 * the constructor, and the providers are the only state kept, so one injector can fill many
 * activity instances.
 */
package app.injection;

import app.request.RequestManager2;

import app.user.UserManager;

import app.config.RemoteConfigManager;

public final class StoredActivityMembersInjector implements dagger.MembersInjector<com.calrotix.app.stored.StoredActivity> {
    private final javax.inject.Provider<analytics.AnalyticsFacade> metricsManagerProvider;
    private final javax.inject.Provider<RequestManager2> requestManagerProvider;
    private final javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private final javax.inject.Provider<auth2.AuthManager> authManagerProvider;
    private final javax.inject.Provider<UserManager> userManagerProvider;


    /**
     * Only stores the provider references; nothing is fetched from them until injectMembers runs.
     */
    public StoredActivityMembersInjector(
            javax.inject.Provider<analytics.AnalyticsFacade> metricsManagerProvider,
            javax.inject.Provider<RequestManager2> requestManagerProvider,
            javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider,
            javax.inject.Provider<auth2.AuthManager> authManagerProvider,
            javax.inject.Provider<UserManager> userManagerProvider) {
        this.metricsManagerProvider = metricsManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.authManagerProvider = authManagerProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({
        "cast",
        "RawUseOfParameterizedType",
        "UnnecessaryParentheses",
        "unchecked"
    })
    public void injectMembers(com.calrotix.app.stored.StoredActivity instance) {
        // Each get() happens on every call, so the provider decides whether this activity receives
        // a fresh or a shared object; fields are filled in the order metrics, request, remote
        // config, auth, user.
        injectMetricsManager(instance, metricsManagerProvider.get());
        injectRequestManager(instance, requestManagerProvider.get());
        injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
        injectAuthManager(instance, authManagerProvider.get());
        injectUserManager(instance, userManagerProvider.get());
    }

    /**
     * Static factory that gives the same result as calling the constructor directly with these
     * five providers.
     */
    @java.lang.SuppressWarnings("unchecked")
    public static dagger.MembersInjector<com.calrotix.app.stored.StoredActivity> create(
      javax.inject.Provider<analytics.AnalyticsFacade> metricsManagerProvider,
      javax.inject.Provider<RequestManager2> requestManagerProvider,
      javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider,
      javax.inject.Provider<auth2.AuthManager> authManagerProvider,
      javax.inject.Provider<UserManager> userManagerProvider) {
        return new app.injection.StoredActivityMembersInjector(
        metricsManagerProvider,
        requestManagerProvider,
        remoteConfigManagerProvider,
        authManagerProvider,
        userManagerProvider);
    }

    /**
     * Plain field assignment with no null check, so a null argument is stored as is; this requires
     * the activity field to be reachable from this package.
     */
    public static void injectAuthManager(com.calrotix.app.stored.StoredActivity instance, auth2.AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectMetricsManager(com.calrotix.app.stored.StoredActivity instance, analytics.AnalyticsFacade metricsManager) {
        instance.metricsManager = metricsManager;
    }

    public static void injectRemoteConfigManager(com.calrotix.app.stored.StoredActivity instance, RemoteConfigManager remoteConfigManager) {
        instance.remoteConfigManager = remoteConfigManager;
    }

    public static void injectRequestManager(com.calrotix.app.stored.StoredActivity instance, RequestManager2 requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectUserManager(com.calrotix.app.stored.StoredActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
