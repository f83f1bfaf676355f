/*
 * Produces DataManager objects from AppModule using a Context taken from a provider.
 * AuthManagerFactory in this package accepts a provider of this same DataManager type. A null from
 * the module is turned into a NullPointerException.
 */
package app.di3;

import android.content.Context;

import javax.inject.Provider;

import data.DataManager;
import dagger.internal.Factory;

public final class DataManagerFactory implements Factory<DataManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public DataManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DataManager provideDataManager(AppModule instance, Context context) {
        DataManager dataManager = instance.provideDataManager(context);
        if (dataManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dataManager;
    }

    @Override
    public DataManager get() {
        // Each call resolves the Context afresh and invokes the module again, since this factory
        // caches nothing.
        return provideDataManager(module, contextProvider.get());
    }

    public static DataManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new DataManagerFactory(module, contextProvider);
    }
}
