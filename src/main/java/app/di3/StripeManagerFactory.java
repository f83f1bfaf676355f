/*
 * Supplies StripeManager objects by giving AppModule.provideStripeManager a Context and an
 * AuthManager, both resolved from providers when get() runs. The factory stores only the module
 * and the two providers, so each get() reaches the module again. A null from the module ends in a
 * NullPointerException.
 */
package app.di3;

import android.content.Context;

import app.payment.StripeManager;

import auth2.AuthManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StripeManagerFactory implements Factory<StripeManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AuthManager> authManagerProvider;

    public StripeManagerFactory(AppModule module, Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.authManagerProvider = authManagerProvider;
    }

    /**
     * Static form for use without a factory instance. Callers pass already-resolved dependencies
     * and still get the same null check.
     */
    public static StripeManager provideStripeManager(AppModule instance, Context context, AuthManager authManager) {
        StripeManager manager = instance.provideStripeManager(context, authManager);
        if (manager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return manager;
    }

    @Override
    public StripeManager get() {
        return provideStripeManager(module, contextProvider.get(), authManagerProvider.get());
    }

    public static StripeManagerFactory create(AppModule module, Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider) {
        return new StripeManagerFactory(module, contextProvider, authManagerProvider);
    }
}
