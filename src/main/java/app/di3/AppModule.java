/*
 * Builds the app-wide services from the Application handed to the component. Dagger orders the
 * calls from the parameters: Context feeds DataManager, then AuthManager, which in turn feeds
 * UserManager, StripeManager, RequestManager2 and DirectionsManager. PreferencesManager feeds
 * RequestManager2 and LocationManager, while OkHttpClient and Gson feed Retrofit. A provide method
 * that asked for a type depending back on it would form a cycle, which Dagger rejects at compile
 * time.
 */
package app.di3;

import android.app.Application;
import android.content.Context;

import analytics.AnalyticsFacade;
import analytics.AnalyticsTracker;
import app.config.RemoteConfigManager;
import app.payment.StripeManager;
import app.request.RequestManager2;
import app.user.UserManager;
import auth2.AuthManager;
import com.calrotix.app.R;
import com.google.gson.Gson;
import data.DataManager;
import directions3.DirectionsManager;
import location2.LocationManager;
import network.ApiClientFactory;
import okhttp3.OkHttpClient;
import preferences.PreferencesManager;
import retrofit2.Retrofit;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The app-wide objects of the graph. Each provide method makes a new object; DaggerAppComponent
 * wraps every factory that calls them in a double check, so each is made once per component and the
 * managers' session state (the user, the draft) is shared by every screen.
 */
@Module
public class AppModule {

    @Provides
    @Singleton
    Context provideContext(Application application) {
        // The Application is returned as the Context, so every manager gets the application
        // context rather than a screen's, and keeping it for the app's life keeps no screen alive.
        return application;
    }

    @Provides
    @Singleton
    AnalyticsTracker provideAnalyticsManager(Context context) {
        return new AnalyticsTracker(context);
    }

    @Provides
    @Singleton
    AnalyticsFacade provideMetricsManager(Context context, AnalyticsTracker analyticsManager) {
        // The facade receives the same tracker instance the graph holds for everyone else.
        return new AnalyticsFacade(context, analyticsManager);
    }

    @Provides
    @Singleton
    DataManager provideDataManager(Context context) {
        return new DataManager(context);
    }

    @Provides
    @Singleton
    AuthManager provideAuthManager(Context context, DataManager dataManager) {
        // AuthManager needs DataManager, so asking for AuthManager builds DataManager first if it
        // doesn't exist yet.
        return new AuthManager(context, dataManager);
    }

    @Provides
    @Singleton
    UserManager provideUserManager(Context context, AuthManager authManager) {
        return new UserManager(context, authManager);
    }

    @Provides
    @Singleton
    StripeManager provideStripeManager(Context context, AuthManager authManager) {
        return new StripeManager(context, authManager);
    }

    @Provides
    @Singleton
    PreferencesManager providePreferencesManager(Context context) {
        return new PreferencesManager(context);
    }

    @Provides
    @Singleton
    RequestManager2 provideRequestManager(Context context, AuthManager authManager,
            PreferencesManager preferencesManager) {
        return new RequestManager2(context, authManager, preferencesManager);
    }

    @Provides
    @Singleton
    LocationManager provideLocationManager(Context context, PreferencesManager preferencesManager) {
        return new LocationManager(context, preferencesManager);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        // This is a client with the builder's defaults, with no interceptors or timeouts set here.
        return new OkHttpClient.Builder().build();
    }

    @Provides
    @Singleton
    Gson providesGson() {
        return new Gson();
    }

    /** The client of the app's API, at the base URL of the string resources. */
    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson, Context context) {
        // The base URL is read from the string resource when Retrofit is first built, so changing
        // that resource changes where every call made with this client goes.
        return ApiClientFactory.build(context.getString(R.string.calrotix_api_default), okHttpClient, gson);
    }

    @Provides
    @Singleton
    RemoteConfigManager provideRemoteConfigManager() {
        return new RemoteConfigManager();
    }

    @Provides
    @Singleton
    DirectionsManager provideDirectionManager(Context context, AuthManager authManager) {
        return new DirectionsManager(context, authManager);
    }
}
