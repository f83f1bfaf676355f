/*
 * Creates a Retrofit instance by passing an OkHttpClient, a Gson and a Context, each from its own
 * provider, to AppModule.provideRetrofit. OkHttpClientFactory and GsonFactory in this package
 * produce the first two types from the module alone. A null Retrofit from the module is turned
 * into a NullPointerException.
 */
package app.di3;

import android.content.Context;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final AppModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Context> contextProvider;

    public RetrofitFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    public static Retrofit provideRetrofit(AppModule instance, OkHttpClient okHttpClient, Gson gson, Context context) {
        Retrofit retrofit = instance.provideRetrofit(okHttpClient, gson, context);
        if (retrofit == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return retrofit;
    }

    @Override
    public Retrofit get() {
        // Providers run in argument order: the client, then Gson, then Context. With no caching
        // here, every call asks the module for a Retrofit again.
        return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), contextProvider.get());
    }

    public static RetrofitFactory create(AppModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
        return new RetrofitFactory(module, okHttpClientProvider, gsonProvider, contextProvider);
    }
}
