/*
 * Turns the Application obtained from a provider into the Context type that the other factories in
 * this package take providers for. It delegates to AppModule.provideContext and refuses a null
 * result.
 */
package app.di3;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public ContextFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Callers that already hold an Application can use this directly and still get the null check.
     */
    public static Context provideContext(AppModule instance, Application application) {
        Context context = instance.provideContext(application);
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }

    @Override
    public Context get() {
        // Queries the application provider on every call. Nothing is stored here, so repeated
        // calls rerun the module method.
        return provideContext(module, applicationProvider.get());
    }

    public static ContextFactory create(AppModule module, Provider<Application> applicationProvider) {
        return new ContextFactory(module, applicationProvider);
    }
}
