/*
 * Hands out the OkHttpClient configured by AppModule. The module method takes no arguments, so
 * only the module instance is stored.
 */
package app.di3;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final AppModule module;

    public OkHttpClientFactory(AppModule module) {
        this.module = module;
    }

    /**
     * Converts a null client from the module into a NullPointerException with a fixed message.
     */
    public static OkHttpClient provideOkHttpClient(AppModule instance) {
        OkHttpClient client = instance.provideOkHttpClient();
        if (client == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return client;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module);
    }

    public static OkHttpClientFactory create(AppModule module) {
        return new OkHttpClientFactory(module);
    }
}
