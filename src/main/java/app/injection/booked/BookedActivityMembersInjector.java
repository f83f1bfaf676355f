/*
 * Copies five collaborators into a BookedActivity's fields. injectMembers asks each stored
 * javax.inject Provider for a value and hands it to the matching static setter, in this order:
 * request manager, remote config, auth, user, metrics. The static setters assign straight to the
 * activity's fields, so code that already holds a value can call them directly without a provider.
 */
package app.injection.booked;

import auth2.AuthManager;

import com.calrotix.app.book.BookedActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import analytics.AnalyticsFacade;

import app.config.RemoteConfigManager;

import app.request.RequestManager2;

import app.user.UserManager;

public final class BookedActivityMembersInjector implements MembersInjector<BookedActivity> {

    /**
     * The providers are stored unqueried; none is asked for a value until injectMembers runs.
     */
    private final Provider<RequestManager2> requestManagerProvider;
    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<AnalyticsFacade> metricsManagerProvider;

    /**
     * Arguments are kept as given with no null check; a null provider only fails, with
     * NullPointerException, when injectMembers calls get on it.
     */
    public BookedActivityMembersInjector(final Provider<RequestManager2> requestManagerProvider,
                                         final Provider<RemoteConfigManager> remoteConfigManagerProvider,
                                         final Provider<AuthManager> authManagerProvider,
                                         final Provider<UserManager> userManagerProvider,
                                         final Provider<AnalyticsFacade> metricsManagerProvider) {
        this.requestManagerProvider = requestManagerProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.authManagerProvider = authManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.metricsManagerProvider = metricsManagerProvider;
    }

    @Override
    public void injectMembers(final BookedActivity instance) {
        // get is called afresh on every injectMembers call, so injecting the same activity twice
        // fetches each value again. If one get throws, the fields set by earlier steps stay set
        // and the later ones stay untouched.
        injectRequestManager(instance, requestManagerProvider.get());
        injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
        injectAuthManager(instance, authManagerProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectMetricsManager(instance, metricsManagerProvider.get());
    }

    /**
     * Same as the constructor, but the return type is MembersInjector, so callers needn't name this
     * class.
     */
    public static MembersInjector<BookedActivity> create(
            final Provider<RequestManager2> requestManagerProvider,
            final Provider<RemoteConfigManager> remoteConfigManagerProvider,
            final Provider<AuthManager> authManagerProvider,
            final Provider<UserManager> userManagerProvider,
            final Provider<AnalyticsFacade> metricsManagerProvider) {
        return new BookedActivityMembersInjector(requestManagerProvider,
                remoteConfigManagerProvider,
                authManagerProvider,
                userManagerProvider,
                metricsManagerProvider);
    }

    /**
     * Plain field assignment with no checks: passing null clears the activity's requestManager.
     */
    public static void injectRequestManager(BookedActivity instance, RequestManager2 requestManager) {
        instance.requestManager = requestManager;
    }

    /**
     * Like the other setters, this overwrites any value already in the field.
     */
    public static void injectRemoteConfigManager(BookedActivity instance, RemoteConfigManager remoteConfigManager) {
        instance.remoteConfigManager = remoteConfigManager;
    }

    public static void injectAuthManager(BookedActivity instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectUserManager(BookedActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectMetricsManager(BookedActivity instance, AnalyticsFacade metricsManager) {
        instance.metricsManager = metricsManager;
    }
}
