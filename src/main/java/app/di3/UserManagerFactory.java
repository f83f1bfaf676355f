/*
 * Builds UserManager objects from a Context and an AuthManager via AppModule.provideUserManager,
 * pulling both from providers only inside get(). AuthManagerFactory in this package builds the
 * AuthManager type from a Context and a DataManager. Nothing is cached here, and a null from the
 * module becomes a NullPointerException.
 */
package app.di3;

import android.content.Context;

import app.user.UserManager;

import auth2.AuthManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserManagerFactory implements Factory<UserManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AuthManager> authManagerProvider;

    public UserManagerFactory(AppModule module, Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.authManagerProvider = authManagerProvider;
    }

    /**
     * Usable without a factory instance, for callers that already hold both inputs.
     */
    public static UserManager provideUserManager(AppModule instance, Context context, AuthManager authManager) {
        UserManager userManager = instance.provideUserManager(context, authManager);
        if (userManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return userManager;
    }

    @Override
    public UserManager get() {
        // The Context is resolved before the AuthManager because Java evaluates arguments left to
        // right.
        return provideUserManager(module, contextProvider.get(), authManagerProvider.get());
    }

    public static UserManagerFactory create(AppModule module, Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider) {
        return new UserManagerFactory(module, contextProvider, authManagerProvider);
    }
}
