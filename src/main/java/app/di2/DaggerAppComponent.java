/*
 * Builds and holds the app's dependency graph for the Android framework classes. A Builder takes
 * the Application, and initialize wires one lazily created, memoized provider for each shared
 * manager. inject(CalrotixApplication) then gives the application a dagger.android dispatcher
 * keyed by 31 activity, fragment and service classes. When that dispatcher injects an instance,
 * the matching provider yields a per-class factory, the factory makes a subcomponent, and the
 * subcomponent writes the managers it needs through static injector helpers. Every subcomponent
 * reads the same fields of one DaggerAppComponent, so all injected classes share one instance of
 * each manager per component.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import analytics.AnalyticsFacade;
import analytics.AnalyticsTracker;
import app.config.RemoteConfigManager;
import app.di.CollectingActivitySubcomponent;
import app.di.FirstTutorialFragmentSubcomponent;
import app.di.DeliveringActivitySubcomponent;
import app.di.FourthTutorialFragmentSubcomponent;
import app.di.DropActivitySubcomponent;
import app.di.SecondTutorialFragmentSubcomponent;
import app.di.DropDTActivitySubcomponent;
import app.di.ThirdTutorialFragmentSubcomponent;
import app.di.ErrorActivitySubcomponent;
import app.di.CalroTixFirebaseMessagingServiceSubcomponent;
import app.di.LegalActivitySubcomponent;
import app.di.LuggageActivitySubcomponent;
import app.di.MainActivitySubcomponent;
import app.di.PersonalDataActivitySubcomponent;
import app.di.PickupActivitySubcomponent;
import app.di.PickupDTActivitySubcomponent;
import app.di.ProfileActivitySubcomponent;
import app.di.PromotionsActivitySubcomponent;
import app.di.RatingActivitySubcomponent;
import app.di.BookedActivitySubcomponent;
import app.di.ResumeActivitySubcomponent;
import app.di.SettingsActivitySubcomponent;
import app.di.SignUpActivitySubcomponent;
import app.di.SplashActivitySubcomponent;
import app.di.StoredActivitySubcomponent;
import app.di.SupportActivitySubcomponent;
import app.di.TutorialActivitySubcomponent;
import app.di.VerificationActivitySubcomponent;
import app.di.WaitingActivitySubcomponent;
import app.di.WebActivitySubcomponent;
import app.di.WelcomeActivitySubcomponent;
import app.di.splash.SplashActivityMembersInjector;
import app.di3.AnalyticsManagerFactory;
import app.di3.AppModule;
import app.di3.AuthManagerFactory;
import app.di3.ContextFactory;
import app.di3.DataManagerFactory;
import app.di3.DirectionManagerFactory;
import app.di3.GsonFactory;
import app.di3.LocationManagerFactory;
import app.di3.MetricsManagerFactory;
import app.di3.OkHttpClientFactory;
import app.di3.PreferencesManagerFactory;
import app.di3.RemoteConfigManagerFactory;
import app.di3.RequestManagerFactory;
import app.di3.RetrofitFactory;
import app.di3.StripeManagerFactory;
import app.di3.UserManagerFactory;
import app.inject.activity.MetricsActivityInjector;
import app.inject.activity.ThirdTutorialFragment;
import app.inject.error.ErrorActivityMembersInjector;
import app.inject.dropdt.DropDTActivityMembersInjector;
import app.inject.verification.VerificationActivityMembersInjector;
import app.injection.StoredActivityMembersInjector;
import app.injection.booked.BookedActivityMembersInjector;
import app.injection.legal.LegalActivityMembersInjector;
import app.injection.web.WebActivityMembersInjector;
import app.injection2.ApplicationMembersInjector;
import app.payment.StripeManager;
import app.pickup.PickupDTActivityMembersInjector;
import app.pickup.inject.PickupActivityMembersInjector;
import app.request.RequestManager2;
import app.resume.ResumeActivityMembersInjector;
import app.user.UserManager;
import app.booking.luggage.LuggageActivityInjector;
import app.cancel.WaitingActivityMembersInjector;
import app.drop.inject.DropActivityInjector;
import app.main.MainActivityMembersInjector;
import app.welcome.di.WelcomeActivityInjector;
import app.ride.details.CollectingActivityMembersInjector;
import app.signup.SignUpActivityMembersInjector;
import account.PersonalDataActivityMembersInjector;
import auth2.AuthManager;
import app.delivering.DeliveringActivityMembersInjector;
import directions3.DirectionsManager;
import firsttutorial.FirstTutorialFragmentMembersInjector;
import app.injection.profile.ProfileActivityMembersInjector;
import app.injection.promotions.PromotionsActivityMembersInjector;
import preferences.PreferencesManager;
import app.injection.settings.SettingsActivityMembersInjector;
import location2.LocationManager;
import app.injection.support.SupportActivityMembersInjector;
import data.DataManager;
import app.injection.tutorial.TutorialActivityMembersInjector;
import firsttutorial.FirstTutorialFragment;
import tutorial.FourthTutorialFragment;
import tutorial.FourthTutorialFragmentMembersInjector;
import tutorial2.SecondTutorialFragment;
import tutorial2.SecondTutorialFragmentMembersInjector;
import messaging.LUGGitFirebaseMessagingServiceMembersInjector;
import retrofit2.Retrofit;
import rating.RatingActivityMembersInjector;

import com.google.gson.Gson;
import com.calrotix.app.CalrotixApplication;
import com.calrotix.app.book.BookedActivity;
import com.calrotix.app.collecting.CollectingActivity;
import com.calrotix.app.core.error.view.ErrorActivity;
import com.calrotix.app.core.fcm.CalroTixFirebaseMessagingService;
import com.calrotix.app.delivering.DeliveringActivity;
import com.calrotix.app.drop.DropActivity;
import com.calrotix.app.dropdt.DropDTActivity;
import com.calrotix.app.legal.LegalActivity;
import com.calrotix.app.luggage.LuggageActivity;
import com.calrotix.app.main.MainActivity;
import com.calrotix.app.pickup.PickupActivity;
import com.calrotix.app.pickupdt.PickupDTActivity;
import com.calrotix.app.profile.ProfileActivity;
import com.calrotix.app.profile.personal.PersonalDataActivity;
import com.calrotix.app.promotions.PromotionsActivity;
import com.calrotix.app.rating.RatingActivity;
import com.calrotix.app.resume.ResumeActivity;
import com.calrotix.app.settings.SettingsActivity;
import com.calrotix.app.signup.SignUpActivity;
import com.calrotix.app.splash.SplashActivity;
import com.calrotix.app.stored.StoredActivity;
import com.calrotix.app.support.SupportActivity;
import com.calrotix.app.tutorial.TutorialActivity;
import com.calrotix.app.verification.VerificationActivity;
import com.calrotix.app.waiting.WaitingActivity;
import com.calrotix.app.web.WebActivity;
import com.calrotix.app.welcome.WelcomeActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.MapBuilder;

/**
 * Root component behind CalrotixComponent. One instance owns every shared provider, and each
 * nested factory and Impl class reaches them only through the appComponent reference it is given.
 */
public final class DaggerAppComponent implements CalrotixComponent {
  /**
   * Each of the 31 factory-provider fields is assigned once in initialize and read only while the
   * class-keyed map is built. None of them caches: each get() returns a new factory object.
   */
  private Provider<CollectingActivitySubcomponent.Factory> collectingActivitySubcomponentFactoryProvider;

  private Provider<FirstTutorialFragmentSubcomponent.Factory> firstTutorialFragmentSubcomponentFactoryProvider;

  private Provider<DeliveringActivitySubcomponent.Factory> deliveringActivitySubcomponentFactoryProvider;

  private Provider<FourthTutorialFragmentSubcomponent.Factory> fourthTutorialFragmentSubcomponentFactoryProvider;

  private Provider<DropActivitySubcomponent.Factory> dropActivitySubcomponentFactoryProvider;

  private Provider<SecondTutorialFragmentSubcomponent.Factory> secondTutorialFragmentSubcomponentFactoryProvider;

  private Provider<DropDTActivitySubcomponent.Factory> dropDTActivitySubcomponentFactoryProvider;

  private Provider<ThirdTutorialFragmentSubcomponent.Factory> thirdTutorialFragmentSubcomponentFactoryProvider;

  private Provider<ErrorActivitySubcomponent.Factory> errorActivitySubcomponentFactoryProvider;

  private Provider<CalroTixFirebaseMessagingServiceSubcomponent.Factory> calroTixFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<LegalActivitySubcomponent.Factory> legalActivitySubcomponentFactoryProvider;

  private Provider<LuggageActivitySubcomponent.Factory> luggageActivitySubcomponentFactoryProvider;

  private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<PersonalDataActivitySubcomponent.Factory> personalDataActivitySubcomponentFactoryProvider;

  private Provider<PickupActivitySubcomponent.Factory> pickupActivitySubcomponentFactoryProvider;

  private Provider<PickupDTActivitySubcomponent.Factory> pickupDTActivitySubcomponentFactoryProvider;

  private Provider<ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<PromotionsActivitySubcomponent.Factory> promotionsActivitySubcomponentFactoryProvider;

  private Provider<RatingActivitySubcomponent.Factory> ratingActivitySubcomponentFactoryProvider;

  private Provider<BookedActivitySubcomponent.Factory> bookedActivitySubcomponentFactoryProvider;

  private Provider<ResumeActivitySubcomponent.Factory> resumeActivitySubcomponentFactoryProvider;

  private Provider<SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<StoredActivitySubcomponent.Factory> storedActivitySubcomponentFactoryProvider;

  private Provider<SupportActivitySubcomponent.Factory> supportActivitySubcomponentFactoryProvider;

  private Provider<TutorialActivitySubcomponent.Factory> tutorialActivitySubcomponentFactoryProvider;

  private Provider<VerificationActivitySubcomponent.Factory> verificationActivitySubcomponentFactoryProvider;

  private Provider<WaitingActivitySubcomponent.Factory> waitingActivitySubcomponentFactoryProvider;

  private Provider<WebActivitySubcomponent.Factory> webActivitySubcomponentFactoryProvider;

  private Provider<WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  /**
   * Returns the Application passed to the Builder on every get. It is the root input from which
   * the Context provider is derived.
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized Context taken from the Application by the module. Most manager providers take it as
   * input (OkHttpClient, Gson and RemoteConfigManager do not), so it must be assigned before them.
   */
  private Provider<Context> provideContextProvider;

  /**
   * The field name speaks of an analytics manager but the type is AnalyticsTracker. Its only
   * consumer is the metrics provider; no activity or fragment receives it directly.
   */
  private Provider<AnalyticsTracker> provideAnalyticsManagerProvider;

  /**
   * Despite the name, this yields an AnalyticsFacade. Every activity and fragment here receives it
   * through an injectMetricsManager call; the messaging service is the one injected class that
   * does not.
   */
  private Provider<AnalyticsFacade> provideMetricsManagerProvider;

  /**
   * Memoized DataManager. AuthManager is built from it, so the first request for the auth, user,
   * stripe, request or directions managers also creates the DataManager if it is not built yet.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Memoized AuthManager, an input to UserManager, StripeManager, RequestManager2 and
   * DirectionsManager. Every injected class receives it directly except LegalActivity, the four
   * tutorial fragments and the messaging service.
   */
  private Provider<AuthManager> provideAuthManagerProvider;

  /**
   * Memoized UserManager, built from Context and AuthManager. It is the only manager the messaging
   * service receives.
   */
  private Provider<UserManager> provideUserManagerProvider;

  /**
   * Memoized StripeManager. Only SplashActivity, MainActivity and ResumeActivity are given it.
   */
  private Provider<StripeManager> provideStripeManagerProvider;

  /**
   * Memoized PreferencesManager. Besides direct injection, it is an input to both RequestManager2
   * and LocationManager.
   */
  private Provider<PreferencesManager> providePreferencesManagerProvider;

  /**
   * Memoized RequestManager2, built from Context, AuthManager and PreferencesManager.
   */
  private Provider<RequestManager2> provideRequestManagerProvider;

  /**
   * Memoized LocationManager, built from Context and PreferencesManager. MainActivity,
   * PickupActivity, DropActivity, CollectingActivity and DeliveringActivity receive it.
   */
  private Provider<LocationManager> provideLocationManagerProvider;

  /**
   * OkHttpClient needs only the module and is read in one place, the Retrofit provider.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Gson also needs only the module, and the Retrofit provider is its sole consumer here.
   */
  private Provider<Gson> providesGsonProvider;

  /**
   * Memoized Retrofit combining OkHttpClient, Gson and Context. Only MainActivity, PickupActivity
   * and DropActivity are injected with it.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Memoized RemoteConfigManager. It takes only the module, so creating it never builds Context or
   * any other manager.
   */
  private Provider<RemoteConfigManager> provideRemoteConfigManagerProvider;

  /**
   * Named for a direction manager but typed DirectionsManager, and built from Context and
   * AuthManager. Only CollectingActivity and DeliveringActivity receive it.
   */
  private Provider<DirectionsManager> provideDirectionManagerProvider;

  /**
   * Self-reference handed to every subcomponent factory. Instance field initializers run before
   * the constructor body, so it is already set when initialize builds the anonymous providers that
   * read it.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Private, so instances come only from Builder.build.
   */
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {

    // Wiring happens here and only here. The component itself calls no get() during construction,
    // and a manager is first requested only once something is injected.
    initialize(appModuleParam, applicationParam);

  }

  /**
   * Entry point for obtaining a component. The caller sets the Application on the returned builder
   * and then calls build().
   */
  public static CalrotixComponent.Builder builder() {
    // A new Builder per call, so two callers never share a half-filled builder.
    return new Builder();
  }

  /**
   * Builds a new map and a new dispatcher on every call. In this class it runs once per
   * inject(CalrotixApplication) call.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second argument is the string-keyed factory map, which is empty here. So only the class
    // keys from the map method can match an instance handed to the dispatcher.
    return DispatchingAndroidInjector_Factory.<Object>newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Order matters. Each DoubleCheck line passes the current value of earlier fields into a
   * factory, so a provider must be assigned before any line that takes it, or the dependent would
   * receive null. The 31 subcomponent providers come first because they read nothing but
   * appComponent.
   */
  private void initialize(final AppModule appModuleParam, Application applicationParam) {
    // An anonymous provider rather than a memoized one: each get() constructs a new
    // SplashActivitySubcomponentFactory bound to this component. Every activity, fragment and
    // service provider below follows the same pattern.
    this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory(appComponent);
      }
    };
    this.welcomeActivitySubcomponentFactoryProvider = new Provider<WelcomeActivitySubcomponent.Factory>() {
      @Override
      public WelcomeActivitySubcomponent.Factory get() {
        return new WelcomeActivitySubcomponentFactory(appComponent);
      }
    };
    this.verificationActivitySubcomponentFactoryProvider = new Provider<VerificationActivitySubcomponent.Factory>() {
      @Override
      public VerificationActivitySubcomponent.Factory get() {
        return new VerificationActivitySubcomponentFactory(appComponent);
      }
    };
    this.signUpActivitySubcomponentFactoryProvider = new Provider<SignUpActivitySubcomponent.Factory>() {
      @Override
      public SignUpActivitySubcomponent.Factory get() {
        return new SignUpActivitySubcomponentFactory(appComponent);
      }
    };
    // MainActivity's factory provider; like the others, it only captures appComponent and reads no
    // manager until a MainActivity is injected.
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory(appComponent);
      }
    };
    this.pickupActivitySubcomponentFactoryProvider = new Provider<PickupActivitySubcomponent.Factory>() {
      @Override
      public PickupActivitySubcomponent.Factory get() {
        return new PickupActivitySubcomponentFactory(appComponent);
      }
    };
    this.pickupDTActivitySubcomponentFactoryProvider = new Provider<PickupDTActivitySubcomponent.Factory>() {
      @Override
      public PickupDTActivitySubcomponent.Factory get() {
        return new PickupDTActivitySubcomponentFactory(appComponent);
      }
    };
    this.dropActivitySubcomponentFactoryProvider = new Provider<DropActivitySubcomponent.Factory>() {
      @Override
      public DropActivitySubcomponent.Factory get() {
        return new DropActivitySubcomponentFactory(appComponent);
      }
    };
    this.dropDTActivitySubcomponentFactoryProvider = new Provider<DropDTActivitySubcomponent.Factory>() {
      @Override
      public DropDTActivitySubcomponent.Factory get() {
        return new DropDTActivitySubcomponentFactory(appComponent);
      }
    };
    this.luggageActivitySubcomponentFactoryProvider = new Provider<LuggageActivitySubcomponent.Factory>() {
      @Override
      public LuggageActivitySubcomponent.Factory get() {
        return new LuggageActivitySubcomponentFactory(appComponent);
      }
    };
    this.resumeActivitySubcomponentFactoryProvider = new Provider<ResumeActivitySubcomponent.Factory>() {
      @Override
      public ResumeActivitySubcomponent.Factory get() {
        return new ResumeActivitySubcomponentFactory(appComponent);
      }
    };
    this.waitingActivitySubcomponentFactoryProvider = new Provider<WaitingActivitySubcomponent.Factory>() {
      @Override
      public WaitingActivitySubcomponent.Factory get() {
        return new WaitingActivitySubcomponentFactory(appComponent);
      }
    };
    this.profileActivitySubcomponentFactoryProvider = new Provider<ProfileActivitySubcomponent.Factory>() {
      @Override
      public ProfileActivitySubcomponent.Factory get() {
        return new ProfileActivitySubcomponentFactory(appComponent);
      }
    };
    this.promotionsActivitySubcomponentFactoryProvider = new Provider<PromotionsActivitySubcomponent.Factory>() {
      @Override
      public PromotionsActivitySubcomponent.Factory get() {
        return new PromotionsActivitySubcomponentFactory(appComponent);
      }
    };
    this.supportActivitySubcomponentFactoryProvider = new Provider<SupportActivitySubcomponent.Factory>() {
      @Override
      public SupportActivitySubcomponent.Factory get() {
        return new SupportActivitySubcomponentFactory(appComponent);
      }
    };
    this.legalActivitySubcomponentFactoryProvider = new Provider<LegalActivitySubcomponent.Factory>() {
      @Override
      public LegalActivitySubcomponent.Factory get() {
        return new LegalActivitySubcomponentFactory(appComponent);
      }
    };
    // CollectingActivity's provider. Its subcomponent is one of the two that pull in the
    // DirectionsManager.
    this.collectingActivitySubcomponentFactoryProvider = new Provider<CollectingActivitySubcomponent.Factory>() {
      @Override
      public CollectingActivitySubcomponent.Factory get() {
        return new CollectingActivitySubcomponentFactory(appComponent);
      }
    };
    this.personalDataActivitySubcomponentFactoryProvider = new Provider<PersonalDataActivitySubcomponent.Factory>() {
      @Override
      public PersonalDataActivitySubcomponent.Factory get() {
        return new PersonalDataActivitySubcomponentFactory(appComponent);
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<SettingsActivitySubcomponent.Factory>() {
      @Override
      public SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory(appComponent);
      }
    };
    this.bookedActivitySubcomponentFactoryProvider = new Provider<BookedActivitySubcomponent.Factory>() {
      @Override
      public BookedActivitySubcomponent.Factory get() {
        return new BookedActivitySubcomponentFactory(appComponent);
      }
    };
    this.deliveringActivitySubcomponentFactoryProvider = new Provider<DeliveringActivitySubcomponent.Factory>() {
      @Override
      public DeliveringActivitySubcomponent.Factory get() {
        return new DeliveringActivitySubcomponentFactory(appComponent);
      }
    };
    this.ratingActivitySubcomponentFactoryProvider = new Provider<RatingActivitySubcomponent.Factory>() {
      @Override
      public RatingActivitySubcomponent.Factory get() {
        return new RatingActivitySubcomponentFactory(appComponent);
      }
    };
    this.storedActivitySubcomponentFactoryProvider = new Provider<StoredActivitySubcomponent.Factory>() {
      @Override
      public StoredActivitySubcomponent.Factory get() {
        return new StoredActivitySubcomponentFactory(appComponent);
      }
    };
    this.tutorialActivitySubcomponentFactoryProvider = new Provider<TutorialActivitySubcomponent.Factory>() {
      @Override
      public TutorialActivitySubcomponent.Factory get() {
        return new TutorialActivitySubcomponentFactory(appComponent);
      }
    };
    this.webActivitySubcomponentFactoryProvider = new Provider<WebActivitySubcomponent.Factory>() {
      @Override
      public WebActivitySubcomponent.Factory get() {
        return new WebActivitySubcomponentFactory(appComponent);
      }
    };
    // ErrorActivity's provider, the last of the activity entries before the four fragment
    // providers.
    this.errorActivitySubcomponentFactoryProvider = new Provider<ErrorActivitySubcomponent.Factory>() {
      @Override
      public ErrorActivitySubcomponent.Factory get() {
        return new ErrorActivitySubcomponentFactory(appComponent);
      }
    };
    // Fragment factory providers have the same shape as the activity ones and go into the same
    // map, so one dispatcher serves both kinds.
    this.firstTutorialFragmentSubcomponentFactoryProvider = new Provider<FirstTutorialFragmentSubcomponent.Factory>() {
      @Override
      public FirstTutorialFragmentSubcomponent.Factory get() {
        return new FirstTutorialFragmentSubcomponentFactory(appComponent);
      }
    };
    this.secondTutorialFragmentSubcomponentFactoryProvider = new Provider<SecondTutorialFragmentSubcomponent.Factory>() {
      @Override
      public SecondTutorialFragmentSubcomponent.Factory get() {
        return new SecondTutorialFragmentSubcomponentFactory(appComponent);
      }
    };
    this.thirdTutorialFragmentSubcomponentFactoryProvider = new Provider<ThirdTutorialFragmentSubcomponent.Factory>() {
      @Override
      public ThirdTutorialFragmentSubcomponent.Factory get() {
        return new ThirdTutorialFragmentSubcomponentFactory(appComponent);
      }
    };
    this.fourthTutorialFragmentSubcomponentFactoryProvider = new Provider<FourthTutorialFragmentSubcomponent.Factory>() {
      @Override
      public FourthTutorialFragmentSubcomponent.Factory get() {
        return new FourthTutorialFragmentSubcomponentFactory(appComponent);
      }
    };
    // The only service entry. Its subcomponent injects a UserManager and nothing else.
    this.calroTixFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<CalroTixFirebaseMessagingServiceSubcomponent.Factory>() {
      @Override
      public CalroTixFirebaseMessagingServiceSubcomponent.Factory get() {
        return new CalrotixFirebaseMessagingServiceSubcomponentFactory(appComponent);
      }
    };
    // Wraps the Builder's Application and returns that same object on every get. It is the only
    // one of these 16 providers not wrapped in DoubleCheck.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck memoizes: the first get() runs the module method, and every later get() on this
    // component returns that same object, with a lock guarding the first creation. Every
    // DoubleCheck line below behaves the same way.
    this.provideContextProvider = DoubleCheck.provider(ContextFactory.create(appModuleParam, applicationProvider));
    // Takes the Context provider, so it must stay after the line above.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsManagerFactory.create(appModuleParam, provideContextProvider));
    // Takes both Context and the tracker. A first get() here can therefore create Context, then
    // the AnalyticsTracker, then the AnalyticsFacade, in one call.
    this.provideMetricsManagerProvider = DoubleCheck.provider(MetricsManagerFactory.create(appModuleParam, provideContextProvider, provideAnalyticsManagerProvider));
    // Depends only on Context, and it must precede the auth line that consumes it.
    this.provideDataManagerProvider = DoubleCheck.provider(DataManagerFactory.create(appModuleParam, provideContextProvider));
    // Takes DataManager, so it must stay below the DataManager line. Moving it above would hand
    // the factory a null provider.
    this.provideAuthManagerProvider = DoubleCheck.provider(AuthManagerFactory.create(appModuleParam, provideContextProvider, provideDataManagerProvider));
    // UserManager sits two levels deep: it needs AuthManager, which needs DataManager. On a fresh
    // component one get() here can thus create Context, DataManager, AuthManager and UserManager.
    this.provideUserManagerProvider = DoubleCheck.provider(UserManagerFactory.create(appModuleParam, provideContextProvider, provideAuthManagerProvider));
    // Receives the same memoized AuthManager provider as UserManager, so both see one shared
    // AuthManager instance.
    this.provideStripeManagerProvider = DoubleCheck.provider(StripeManagerFactory.create(appModuleParam, provideContextProvider, provideAuthManagerProvider));
    // Needs only Context. It sits before the request and location lines because both of them take
    // it.
    this.providePreferencesManagerProvider = DoubleCheck.provider(PreferencesManagerFactory.create(appModuleParam, provideContextProvider));
    // Four inputs: the module, Context, AuthManager and PreferencesManager. All three providers
    // must already be assigned when this line runs.
    this.provideRequestManagerProvider = DoubleCheck.provider(RequestManagerFactory.create(appModuleParam, provideContextProvider, provideAuthManagerProvider, providePreferencesManagerProvider));
    // Shares the single PreferencesManager with RequestManager2, because both receive the same
    // provider.
    this.provideLocationManagerProvider = DoubleCheck.provider(LocationManagerFactory.create(appModuleParam, provideContextProvider, providePreferencesManagerProvider));
    // Module-only provider, like Gson and RemoteConfigManager below.
    this.provideOkHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModuleParam));
    // Memoized as well, so every Retrofit built by this component uses one Gson.
    this.providesGsonProvider = DoubleCheck.provider(GsonFactory.create(appModuleParam));
    // Takes the memoized OkHttpClient, Gson and Context. It is placed after both HTTP providers
    // because it reads their fields.
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitFactory.create(appModuleParam, provideOkHttpClientProvider, providesGsonProvider, provideContextProvider));
    // Depends on nothing else, so its position among these lines is free.
    this.provideRemoteConfigManagerProvider = DoubleCheck.provider(RemoteConfigManagerFactory.create(appModuleParam));
    // Last line: it reads Context and AuthManager, both assigned well above.
    this.provideDirectionManagerProvider = DoubleCheck.provider(DirectionManagerFactory.create(appModuleParam, provideContextProvider, provideAuthManagerProvider));
  }

  /**
   * Builds the table the dispatcher uses to pick a factory. dagger.android matches by an
   * instance's own runtime class, so a subclass of any key here would need its own entry. Adding
   * or removing a put means changing the 31 both here and in the check above.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // validates the expected size before the map builder is created
    b7.o_2.r(31, "expectedSize");
    // Presized for exactly 31 entries: 26 activities, four tutorial fragments and one messaging
    // service.
    MapBuilder builder = MapBuilder.newMapBuilder(31);
    // The values are providers, not factories. No factory object exists until the dispatcher asks
    // for one, and each request gets a new one.
    builder.put(SplashActivity.class, splashActivitySubcomponentFactoryProvider);
    builder.put(WelcomeActivity.class, welcomeActivitySubcomponentFactoryProvider);
    builder.put(VerificationActivity.class, verificationActivitySubcomponentFactoryProvider);
    builder.put(SignUpActivity.class, signUpActivitySubcomponentFactoryProvider);
    // Keys are Class objects, so the class imported at the top must be the very class of the
    // running activity for the lookup to hit.
    builder.put(MainActivity.class, mainActivitySubcomponentFactoryProvider);
    builder.put(PickupActivity.class, pickupActivitySubcomponentFactoryProvider);
    builder.put(PickupDTActivity.class, pickupDTActivitySubcomponentFactoryProvider);
    builder.put(DropActivity.class, dropActivitySubcomponentFactoryProvider);
    builder.put(DropDTActivity.class, dropDTActivitySubcomponentFactoryProvider);
    builder.put(LuggageActivity.class, luggageActivitySubcomponentFactoryProvider);
    builder.put(ResumeActivity.class, resumeActivitySubcomponentFactoryProvider);
    builder.put(WaitingActivity.class, waitingActivitySubcomponentFactoryProvider);
    builder.put(ProfileActivity.class, profileActivitySubcomponentFactoryProvider);
    builder.put(PromotionsActivity.class, promotionsActivitySubcomponentFactoryProvider);
    builder.put(SupportActivity.class, supportActivitySubcomponentFactoryProvider);
    builder.put(LegalActivity.class, legalActivitySubcomponentFactoryProvider);
    builder.put(CollectingActivity.class, collectingActivitySubcomponentFactoryProvider);
    builder.put(PersonalDataActivity.class, personalDataActivitySubcomponentFactoryProvider);
    builder.put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider);
    builder.put(BookedActivity.class, bookedActivitySubcomponentFactoryProvider);
    builder.put(DeliveringActivity.class, deliveringActivitySubcomponentFactoryProvider);
    builder.put(RatingActivity.class, ratingActivitySubcomponentFactoryProvider);
    builder.put(StoredActivity.class, storedActivitySubcomponentFactoryProvider);
    builder.put(TutorialActivity.class, tutorialActivitySubcomponentFactoryProvider);
    builder.put(WebActivity.class, webActivitySubcomponentFactoryProvider);
    builder.put(ErrorActivity.class, errorActivitySubcomponentFactoryProvider);
    // Fragment keys share this map with activity keys. Each key must be the exact class of the
    // fragment that asks to be injected.
    builder.put(FirstTutorialFragment.class, firstTutorialFragmentSubcomponentFactoryProvider);
    builder.put(SecondTutorialFragment.class, secondTutorialFragmentSubcomponentFactoryProvider);
    // This key is the ThirdTutorialFragment imported from app.inject.activity, the same class its
    // subcomponent injects.
    builder.put(ThirdTutorialFragment.class, thirdTutorialFragmentSubcomponentFactoryProvider);
    builder.put(FourthTutorialFragment.class, fourthTutorialFragmentSubcomponentFactoryProvider);
    // The key type is spelled CalroTixFirebaseMessagingService, while its factory class is spelled
    // CalrotixFirebaseMessagingServiceSubcomponentFactory. Search for both spellings when renaming.
    builder.put(CalroTixFirebaseMessagingService.class, calroTixFirebaseMessagingServiceSubcomponentFactoryProvider);
    // The finished map goes straight into a new dispatcher and is not stored in a field.
    return builder.build();
  }

  /**
   * The only member-injection method on the component: the application receives its dispatcher
   * here. Activities, fragments and the service are injected later through that dispatcher, not by
   * methods of this class.
   */
  @Override
  public void inject(CalrotixApplication application) {
    // The returned instance is discarded here; only the side effect of setting the dispatcher
    // matters.
    injectCalrotixApplication(application);
  }

  /**
   * Writes the dispatcher through ApplicationMembersInjector and returns the same instance it was
   * given.
   */
  private CalrotixApplication injectCalrotixApplication(CalrotixApplication instance) {
    // Injecting the application twice would give it a second, separate dispatcher. Both would
    // still resolve to this component's one set of memoized managers.
    ApplicationMembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Collects the single required input. Each build() makes a fresh AppModule and a separate
   * component, so managers memoized in one component are never seen by another.
   */
  public static final class Builder implements CalrotixComponent.Builder {
    /**
     * Null until application() is called.
     */
    private Application application;

    /**
     * Private constructor; obtain a Builder through DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Returns the interface type, so callers only see CalrotixComponent. If application() was
     * never called, checkBuilderRequirement throws IllegalStateException and no component is made.
     */
    @Override
    public CalrotixComponent build() {
      // the application must have been set before building
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A new AppModule is created per build, so no module instance is shared between components.
      return new DaggerAppComponent(new AppModule(), application);
    }

    /**
     * Returns this Builder, so calls can be chained. A second call replaces the earlier
     * Application.
     */
    @Override
    public Builder application(Application application) {
      // A null argument throws NullPointerException immediately, so the mistake surfaces here
      // rather than at build().
      this.application = Objects.requireNonNull(application);
      return this;
    }
  }

  /**
   * A new instance comes from splashActivitySubcomponentFactoryProvider each time the dispatcher
   * injects a SplashActivity. It only carries the component reference into the subcomponent it
   * creates.
   */
  public static final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
    /**
     * The component whose memoized providers every subcomponent from this factory reads.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Private, yet reachable from the enclosing class, which is where the provider in initialize
     * constructs it.
     */
    private SplashActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Makes a new subcomponent on every call. A null activity throws NullPointerException before
     * any subcomponent is built.
     */
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Objects.requireNonNull(activity);
      return new SplashActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Holds no managers of its own. Each inject reads appComponent's shared providers at injection
   * time, so two SplashActivity instances receive the very same manager objects.
   */
  public static final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private SplashActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SplashActivity splashActivity) {
      // Stores only the component reference, which is all injectSplashActivity needs.
      this.appComponent = appComponent;;
    }

    /**
     * Called by the dispatcher; it delegates to the private method that performs the writes.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Seven managers are written in order. On a fresh component the metrics call can build
     * Context, AnalyticsTracker and AnalyticsFacade; the auth call adds DataManager and
     * AuthManager; the user and stripe calls add their managers; the request call builds
     * PreferencesManager before RequestManager2, so the final preferences call just returns it.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      SplashActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      SplashActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      SplashActivityMembersInjector.injectStripeManager(instance, appComponent.provideStripeManagerProvider.get());
      SplashActivityMembersInjector.injectDataManager(instance, appComponent.provideDataManagerProvider.get());
      SplashActivityMembersInjector.injectRequestManager(instance, appComponent.provideRequestManagerProvider.get());
      SplashActivityMembersInjector.injectPreferencesManager(instance, appComponent.providePreferencesManagerProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the splash factory, created anew for each WelcomeActivity lookup.
   */
  public static final class WelcomeActivitySubcomponentFactory implements WelcomeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WelcomeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A new subcomponent per call; a null activity throws NullPointerException.
     */
    @Override
    public WelcomeActivitySubcomponent create(WelcomeActivity activity) {
      Objects.requireNonNull(activity);
      return new WelcomeActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for WelcomeActivity; it reads all managers through appComponent.
   */
  public static final class WelcomeActivitySubcomponentImpl implements WelcomeActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final WelcomeActivitySubcomponentImpl welcomeActivitySubcomponentImpl = this;

    private WelcomeActivitySubcomponentImpl(DaggerAppComponent appComponent,
        WelcomeActivity welcomeActivity) {
      this.appComponent = appComponent;;
    }

    /**
     * Entry the dispatcher calls after obtaining this subcomponent from its factory.
     */
    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }

    /**
     * Four managers: metrics, auth, data and preferences. Here the helper class is
     * WelcomeActivityInjector rather than a MembersInjector, so search under that name when
     * changing these fields.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivityInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      WelcomeActivityInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      WelcomeActivityInjector.injectDataManager(instance, appComponent.provideDataManagerProvider.get());
      WelcomeActivityInjector.injectPreferencesManager(instance, appComponent.providePreferencesManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for VerificationActivity subcomponents, reached through
   * verificationActivitySubcomponentFactoryProvider.
   */
  public static final class VerificationActivitySubcomponentFactory implements VerificationActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VerificationActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Rejects a null activity with NullPointerException; otherwise it always returns a new Impl.
     */
    @Override
    public VerificationActivitySubcomponent create(VerificationActivity activity) {
      Objects.requireNonNull(activity);
      return new VerificationActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for VerificationActivity.
   */
  public static final class VerificationActivitySubcomponentImpl implements VerificationActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final VerificationActivitySubcomponentImpl verificationActivitySubcomponentImpl = this;

    private VerificationActivitySubcomponentImpl(DaggerAppComponent appComponent,
        VerificationActivity verificationActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(VerificationActivity activity) {
      injectVerificationActivity(activity);
    }

    /**
     * Metrics, auth, user and preferences: the same four managers, in the same order, that
     * SignUpActivity receives.
     */
    private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
      VerificationActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      VerificationActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      VerificationActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      VerificationActivityMembersInjector.injectPreferencesManager(instance, appComponent.providePreferencesManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SignUpActivity subcomponents.
   */
  public static final class SignUpActivitySubcomponentFactory implements SignUpActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SignUpActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Creates one subcomponent per call after the null check.
     */
    @Override
    public SignUpActivitySubcomponent create(SignUpActivity activity) {
      Objects.requireNonNull(activity);
      return new SignUpActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for SignUpActivity; the activity passed at creation is only needed for the null
   * check in the factory.
   */
  public static final class SignUpActivitySubcomponentImpl implements SignUpActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl = this;

    private SignUpActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SignUpActivity signUpActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    /**
     * If a SignUpActivity is the first class injected, the user call builds DataManager and
     * AuthManager along the way, so the auth call after it only returns the shared instance.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      SignUpActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      SignUpActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      SignUpActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      SignUpActivityMembersInjector.injectPreferencesManager(instance, appComponent.providePreferencesManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MainActivity subcomponents.
   */
  public static final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * New subcomponent per call; a null activity is rejected.
     */
    @Override
    public MainActivitySubcomponent create(MainActivity activity) {
      Objects.requireNonNull(activity);
      return new MainActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for MainActivity, the injected class with the widest dependency set.
   */
  public static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private MainActivitySubcomponentImpl(DaggerAppComponent appComponent,
        MainActivity mainActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Nine managers, the most of any class here. Retrofit comes last; if it was never requested
     * before, that one call can create OkHttpClient and Gson as well. Location follows auth, and
     * if PreferencesManager is not built yet it is created as part of the location call.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      MainActivityMembersInjector.injectDataManager(instance, appComponent.provideDataManagerProvider.get());
      MainActivityMembersInjector.injectStripeManager(instance, appComponent.provideStripeManagerProvider.get());
      MainActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      MainActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      MainActivityMembersInjector.injectLocationManager(instance, appComponent.provideLocationManagerProvider.get());
      MainActivityMembersInjector.injectRequestManager(instance, appComponent.provideRequestManagerProvider.get());
      MainActivityMembersInjector.injectPreferencesManager(instance, appComponent.providePreferencesManagerProvider.get());
      MainActivityMembersInjector.injectRetrofit(instance, appComponent.provideRetrofitProvider.get());
      return instance;
    }
  }

  /**
   * Factory for PickupActivity subcomponents.
   */
  public static final class PickupActivitySubcomponentFactory implements PickupActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PickupActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null activity throws NullPointerException; otherwise a new Impl is returned.
     */
    @Override
    public PickupActivitySubcomponent create(PickupActivity activity) {
      Objects.requireNonNull(activity);
      return new PickupActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for PickupActivity.
   */
  public static final class PickupActivitySubcomponentImpl implements PickupActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final PickupActivitySubcomponentImpl pickupActivitySubcomponentImpl = this;

    private PickupActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PickupActivity pickupActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(PickupActivity activity) {
      injectPickupActivity(activity);
    }

    /**
     * Eight managers, including Retrofit and RemoteConfigManager. Data precedes location, and
     * request precedes auth, so by the auth call AuthManager already exists because
     * RequestManager2 needed it.
     */
    private PickupActivity injectPickupActivity(PickupActivity instance) {
      PickupActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      PickupActivityMembersInjector.injectDataManager(instance, appComponent.provideDataManagerProvider.get());
      PickupActivityMembersInjector.injectLocationManager(instance, appComponent.provideLocationManagerProvider.get());
      PickupActivityMembersInjector.injectRequestManager(instance, appComponent.provideRequestManagerProvider.get());
      PickupActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      PickupActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      PickupActivityMembersInjector.injectRetrofit(instance, appComponent.provideRetrofitProvider.get());
      PickupActivityMembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for PickupDTActivity subcomponents.
   */
  public static final class PickupDTActivitySubcomponentFactory implements PickupDTActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PickupDTActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * New subcomponent per call; a null activity is rejected.
     */
    @Override
    public PickupDTActivitySubcomponent create(PickupDTActivity activity) {
      Objects.requireNonNull(activity);
      return new PickupDTActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for PickupDTActivity.
   */
  public static final class PickupDTActivitySubcomponentImpl implements PickupDTActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final PickupDTActivitySubcomponentImpl pickupDTActivitySubcomponentImpl = this;

    private PickupDTActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PickupDTActivity pickupDTActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(PickupDTActivity activity) {
      injectPickupDTActivity(activity);
    }

    /**
     * Five managers: metrics, remote config, request, auth and user. Unlike PickupActivity it gets
     * no data, location or Retrofit. DropDTActivity receives this same set in this same order.
     */
    private PickupDTActivity injectPickupDTActivity(PickupDTActivity instance) {
      PickupDTActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      PickupDTActivityMembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerProvider.get());
      PickupDTActivityMembersInjector.injectRequestManager(instance, appComponent.provideRequestManagerProvider.get());
      PickupDTActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      PickupDTActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for DropActivity subcomponents.
   */
  public static final class DropActivitySubcomponentFactory implements DropActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private DropActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null activity throws NullPointerException before any subcomponent exists.
     */
    @Override
    public DropActivitySubcomponent create(DropActivity activity) {
      Objects.requireNonNull(activity);
      return new DropActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for DropActivity.
   */
  public static final class DropActivitySubcomponentImpl implements DropActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final DropActivitySubcomponentImpl dropActivitySubcomponentImpl = this;

    private DropActivitySubcomponentImpl(DaggerAppComponent appComponent, DropActivity dropActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(DropActivity activity) {
      injectDropActivity(activity);
    }

    /**
     * Seven managers, written through DropActivityInjector. They match PickupActivity's set minus
     * RemoteConfigManager, with location written before data.
     */
    private DropActivity injectDropActivity(DropActivity instance) {
      DropActivityInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      DropActivityInjector.injectLocationManager(instance, appComponent.provideLocationManagerProvider.get());
      DropActivityInjector.injectDataManager(instance, appComponent.provideDataManagerProvider.get());
      DropActivityInjector.injectRequestManager(instance, appComponent.provideRequestManagerProvider.get());
      DropActivityInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      DropActivityInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      DropActivityInjector.injectRetrofit(instance, appComponent.provideRetrofitProvider.get());
      return instance;
    }
  }

  /**
   * Factory for DropDTActivity subcomponents.
   */
  public static final class DropDTActivitySubcomponentFactory implements DropDTActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private DropDTActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * One new subcomponent per call, after the null check.
     */
    @Override
    public DropDTActivitySubcomponent create(DropDTActivity activity) {
      Objects.requireNonNull(activity);
      return new DropDTActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for DropDTActivity.
   */
  public static final class DropDTActivitySubcomponentImpl implements DropDTActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final DropDTActivitySubcomponentImpl dropDTActivitySubcomponentImpl = this;

    private DropDTActivitySubcomponentImpl(DaggerAppComponent appComponent,
        DropDTActivity dropDTActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(DropDTActivity activity) {
      injectDropDTActivity(activity);
    }

    /**
     * Same five managers as PickupDTActivity, in the same order.
     */
    private DropDTActivity injectDropDTActivity(DropDTActivity instance) {
      DropDTActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      DropDTActivityMembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerProvider.get());
      DropDTActivityMembersInjector.injectRequestManager(instance, appComponent.provideRequestManagerProvider.get());
      DropDTActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      DropDTActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for LuggageActivity subcomponents.
   */
  public static final class LuggageActivitySubcomponentFactory implements LuggageActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LuggageActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null activity rejected; otherwise a new Impl per call.
     */
    @Override
    public LuggageActivitySubcomponent create(LuggageActivity activity) {
      Objects.requireNonNull(activity);
      return new LuggageActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for LuggageActivity.
   */
  public static final class LuggageActivitySubcomponentImpl implements LuggageActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final LuggageActivitySubcomponentImpl luggageActivitySubcomponentImpl = this;

    private LuggageActivitySubcomponentImpl(DaggerAppComponent appComponent,
        LuggageActivity luggageActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(LuggageActivity activity) {
      injectLuggageActivity(activity);
    }

    /**
     * Same five managers as PickupDTActivity, but request comes before remote config. The helper
     * here is named LuggageActivityInjector.
     */
    private LuggageActivity injectLuggageActivity(LuggageActivity instance) {
      LuggageActivityInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      LuggageActivityInjector.injectRequestManager(instance, appComponent.provideRequestManagerProvider.get());
      LuggageActivityInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerProvider.get());
      LuggageActivityInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      LuggageActivityInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ResumeActivity subcomponents.
   */
  public static final class ResumeActivitySubcomponentFactory implements ResumeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ResumeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A new subcomponent per call; a null activity is rejected.
     */
    @Override
    public ResumeActivitySubcomponent create(ResumeActivity activity) {
      Objects.requireNonNull(activity);
      return new ResumeActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for ResumeActivity.
   */
  public static final class ResumeActivitySubcomponentImpl implements ResumeActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final ResumeActivitySubcomponentImpl resumeActivitySubcomponentImpl = this;

    private ResumeActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ResumeActivity resumeActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(ResumeActivity activity) {
      injectResumeActivity(activity);
    }

    /**
     * Five managers. This is one of three classes given StripeManager, which shares its
     * AuthManager with the auth and user managers written afterwards.
     */
    private ResumeActivity injectResumeActivity(ResumeActivity instance) {
      ResumeActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      ResumeActivityMembersInjector.injectStripeManager(instance, appComponent.provideStripeManagerProvider.get());
      ResumeActivityMembersInjector.injectRequestManager(instance, appComponent.provideRequestManagerProvider.get());
      ResumeActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      ResumeActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for WaitingActivity subcomponents.
   */
  public static final class WaitingActivitySubcomponentFactory implements WaitingActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WaitingActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException on a null activity; otherwise creates a new Impl.
     */
    @Override
    public WaitingActivitySubcomponent create(WaitingActivity activity) {
      Objects.requireNonNull(activity);
      return new WaitingActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for WaitingActivity.
   */
  public static final class WaitingActivitySubcomponentImpl implements WaitingActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final WaitingActivitySubcomponentImpl waitingActivitySubcomponentImpl = this;

    private WaitingActivitySubcomponentImpl(DaggerAppComponent appComponent,
        WaitingActivity waitingActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(WaitingActivity activity) {
      injectWaitingActivity(activity);
    }

    /**
     * Five managers, ending with preferences. The request call has already created
     * PreferencesManager, so the last call returns that same instance.
     */
    private WaitingActivity injectWaitingActivity(WaitingActivity instance) {
      WaitingActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      WaitingActivityMembersInjector.injectRequestManager(instance, appComponent.provideRequestManagerProvider.get());
      WaitingActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      WaitingActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      WaitingActivityMembersInjector.injectPreferencesManager(instance, appComponent.providePreferencesManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ProfileActivity subcomponents.
   */
  public static final class ProfileActivitySubcomponentFactory implements ProfileActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A new subcomponent per call, after the null check.
     */
    @Override
    public ProfileActivitySubcomponent create(ProfileActivity activity) {
      Objects.requireNonNull(activity);
      return new ProfileActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for ProfileActivity.
   */
  public static final class ProfileActivitySubcomponentImpl implements ProfileActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl = this;

    private ProfileActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ProfileActivity profileActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * Metrics, auth, user and data: the same set PersonalDataActivity receives, in a different
     * order. DataManager already exists by the data call because AuthManager required it.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ProfileActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      ProfileActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      ProfileActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      ProfileActivityMembersInjector.injectDataManager(instance, appComponent.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for PromotionsActivity subcomponents.
   */
  public static final class PromotionsActivitySubcomponentFactory implements PromotionsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PromotionsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null activity is rejected before construction.
     */
    @Override
    public PromotionsActivitySubcomponent create(PromotionsActivity activity) {
      Objects.requireNonNull(activity);
      return new PromotionsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for PromotionsActivity.
   */
  public static final class PromotionsActivitySubcomponentImpl implements PromotionsActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final PromotionsActivitySubcomponentImpl promotionsActivitySubcomponentImpl = this;

    private PromotionsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PromotionsActivity promotionsActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(PromotionsActivity activity) {
      injectPromotionsActivity(activity);
    }

    /**
     * Three managers: metrics, request and auth. The request call alone can build DataManager,
     * AuthManager and PreferencesManager.
     */
    private PromotionsActivity injectPromotionsActivity(PromotionsActivity instance) {
      PromotionsActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      PromotionsActivityMembersInjector.injectRequestManager(instance, appComponent.provideRequestManagerProvider.get());
      PromotionsActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SupportActivity subcomponents.
   */
  public static final class SupportActivitySubcomponentFactory implements SupportActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SupportActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A new subcomponent per call; a null activity throws NullPointerException.
     */
    @Override
    public SupportActivitySubcomponent create(SupportActivity activity) {
      Objects.requireNonNull(activity);
      return new SupportActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for SupportActivity.
   */
  public static final class SupportActivitySubcomponentImpl implements SupportActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SupportActivitySubcomponentImpl supportActivitySubcomponentImpl = this;

    private SupportActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SupportActivity supportActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(SupportActivity activity) {
      injectSupportActivity(activity);
    }

    /**
     * Metrics, auth, user and remote config. RemoteConfigManager comes from the module alone, so
     * it adds no other singleton.
     */
    private SupportActivity injectSupportActivity(SupportActivity instance) {
      SupportActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      SupportActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      SupportActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      SupportActivityMembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for LegalActivity subcomponents.
   */
  public static final class LegalActivitySubcomponentFactory implements LegalActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LegalActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null activity is rejected; otherwise a new Impl is returned.
     */
    @Override
    public LegalActivitySubcomponent create(LegalActivity activity) {
      Objects.requireNonNull(activity);
      return new LegalActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for LegalActivity, the activity with the smallest dependency set.
   */
  public static final class LegalActivitySubcomponentImpl implements LegalActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final LegalActivitySubcomponentImpl legalActivitySubcomponentImpl = this;

    private LegalActivitySubcomponentImpl(DaggerAppComponent appComponent,
        LegalActivity legalActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(LegalActivity activity) {
      injectLegalActivity(activity);
    }

    /**
     * Only the AnalyticsFacade is written. Injecting a LegalActivity first builds just Context,
     * AnalyticsTracker and AnalyticsFacade.
     */
    private LegalActivity injectLegalActivity(LegalActivity instance) {
      LegalActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for CollectingActivity subcomponents.
   */
  public static final class CollectingActivitySubcomponentFactory implements CollectingActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CollectingActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null activity throws NullPointerException before any subcomponent is made.
     */
    @Override
    public CollectingActivitySubcomponent create(CollectingActivity activity) {
      Objects.requireNonNull(activity);
      return new CollectingActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for CollectingActivity.
   */
  public static final class CollectingActivitySubcomponentImpl implements CollectingActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final CollectingActivitySubcomponentImpl collectingActivitySubcomponentImpl = this;

    private CollectingActivitySubcomponentImpl(DaggerAppComponent appComponent,
        CollectingActivity collectingActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(CollectingActivity activity) {
      injectCollectingActivity(activity);
    }

    /**
     * Seven managers, including DirectionsManager, which only this class and DeliveringActivity
     * receive. DeliveringActivity gets the identical set in the identical order.
     */
    private CollectingActivity injectCollectingActivity(CollectingActivity instance) {
      CollectingActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      CollectingActivityMembersInjector.injectLocationManager(instance, appComponent.provideLocationManagerProvider.get());
      CollectingActivityMembersInjector.injectRequestManager(instance, appComponent.provideRequestManagerProvider.get());
      CollectingActivityMembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerProvider.get());
      CollectingActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      CollectingActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      CollectingActivityMembersInjector.injectDirectionsManager(instance, appComponent.provideDirectionManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for PersonalDataActivity subcomponents.
   */
  public static final class PersonalDataActivitySubcomponentFactory implements PersonalDataActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PersonalDataActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A new subcomponent per call after the null check.
     */
    @Override
    public PersonalDataActivitySubcomponent create(PersonalDataActivity activity) {
      Objects.requireNonNull(activity);
      return new PersonalDataActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for PersonalDataActivity.
   */
  public static final class PersonalDataActivitySubcomponentImpl implements PersonalDataActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final PersonalDataActivitySubcomponentImpl personalDataActivitySubcomponentImpl = this;

    private PersonalDataActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PersonalDataActivity personalDataActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(PersonalDataActivity activity) {
      injectPersonalDataActivity(activity);
    }

    /**
     * Same four managers as ProfileActivity, but user is written before auth. The user call
     * therefore creates AuthManager if it is missing, and the auth call then returns the shared
     * instance.
     */
    private PersonalDataActivity injectPersonalDataActivity(PersonalDataActivity instance) {
      PersonalDataActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      PersonalDataActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      PersonalDataActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      PersonalDataActivityMembersInjector.injectDataManager(instance, appComponent.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SettingsActivity subcomponents.
   */
  public static final class SettingsActivitySubcomponentFactory implements SettingsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SettingsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null activity is rejected; otherwise a new Impl is created.
     */
    @Override
    public SettingsActivitySubcomponent create(SettingsActivity activity) {
      Objects.requireNonNull(activity);
      return new SettingsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for SettingsActivity.
   */
  public static final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private SettingsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SettingsActivity settingsActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * User comes first here, unlike most classes. On a fresh component that call creates Context,
     * DataManager, AuthManager and UserManager before any analytics object exists.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      SettingsActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      SettingsActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for BookedActivity subcomponents.
   */
  public static final class BookedActivitySubcomponentFactory implements BookedActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BookedActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException on a null activity.
     */
    @Override
    public BookedActivitySubcomponent create(BookedActivity activity) {
      Objects.requireNonNull(activity);
      return new BookedActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for BookedActivity.
   */
  public static final class BookedActivitySubcomponentImpl implements BookedActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final BookedActivitySubcomponentImpl bookedActivitySubcomponentImpl = this;

    private BookedActivitySubcomponentImpl(DaggerAppComponent appComponent,
        BookedActivity bookedActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(BookedActivity activity) {
      injectBookedActivity(activity);
    }

    /**
     * Request is written first. On a fresh component that single call can build Context,
     * DataManager, AuthManager, PreferencesManager and RequestManager2, leaving the metrics
     * objects for the last call.
     */
    private BookedActivity injectBookedActivity(BookedActivity instance) {
      BookedActivityMembersInjector.injectRequestManager(instance, appComponent.provideRequestManagerProvider.get());
      BookedActivityMembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerProvider.get());
      BookedActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      BookedActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      BookedActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for DeliveringActivity subcomponents.
   */
  public static final class DeliveringActivitySubcomponentFactory implements DeliveringActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private DeliveringActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A new subcomponent per call; a null activity is rejected.
     */
    @Override
    public DeliveringActivitySubcomponent create(DeliveringActivity activity) {
      Objects.requireNonNull(activity);
      return new DeliveringActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for DeliveringActivity.
   */
  public static final class DeliveringActivitySubcomponentImpl implements DeliveringActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final DeliveringActivitySubcomponentImpl deliveringActivitySubcomponentImpl = this;

    private DeliveringActivitySubcomponentImpl(DaggerAppComponent appComponent,
        DeliveringActivity deliveringActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(DeliveringActivity activity) {
      injectDeliveringActivity(activity);
    }

    /**
     * Same seven managers as CollectingActivity, including DirectionsManager. Both classes see the
     * same DirectionsManager object because the provider is memoized.
     */
    private DeliveringActivity injectDeliveringActivity(DeliveringActivity instance) {
      DeliveringActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      DeliveringActivityMembersInjector.injectLocationManager(instance, appComponent.provideLocationManagerProvider.get());
      DeliveringActivityMembersInjector.injectRequestManager(instance, appComponent.provideRequestManagerProvider.get());
      DeliveringActivityMembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerProvider.get());
      DeliveringActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      DeliveringActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      DeliveringActivityMembersInjector.injectDirectionsManager(instance, appComponent.provideDirectionManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for RatingActivity subcomponents.
   */
  public static final class RatingActivitySubcomponentFactory implements RatingActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RatingActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null activity rejected; otherwise a new Impl per call.
     */
    @Override
    public RatingActivitySubcomponent create(RatingActivity activity) {
      Objects.requireNonNull(activity);
      return new RatingActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for RatingActivity.
   */
  public static final class RatingActivitySubcomponentImpl implements RatingActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final RatingActivitySubcomponentImpl ratingActivitySubcomponentImpl = this;

    private RatingActivitySubcomponentImpl(DaggerAppComponent appComponent,
        RatingActivity ratingActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(RatingActivity activity) {
      injectRatingActivity(activity);
    }

    /**
     * Metrics, request, auth and user. No remote config or location, unlike the ride-screen
     * classes that also take request and auth.
     */
    private RatingActivity injectRatingActivity(RatingActivity instance) {
      RatingActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      RatingActivityMembersInjector.injectRequestManager(instance, appComponent.provideRequestManagerProvider.get());
      RatingActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      RatingActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for StoredActivity subcomponents.
   */
  public static final class StoredActivitySubcomponentFactory implements StoredActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private StoredActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A new subcomponent per call after the null check.
     */
    @Override
    public StoredActivitySubcomponent create(StoredActivity activity) {
      Objects.requireNonNull(activity);
      return new StoredActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for StoredActivity.
   */
  public static final class StoredActivitySubcomponentImpl implements StoredActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final StoredActivitySubcomponentImpl storedActivitySubcomponentImpl = this;

    private StoredActivitySubcomponentImpl(DaggerAppComponent appComponent,
        StoredActivity storedActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(StoredActivity activity) {
      injectStoredActivity(activity);
    }

    /**
     * Same five managers as LuggageActivity, in the same order.
     */
    private StoredActivity injectStoredActivity(StoredActivity instance) {
      StoredActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      StoredActivityMembersInjector.injectRequestManager(instance, appComponent.provideRequestManagerProvider.get());
      StoredActivityMembersInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigManagerProvider.get());
      StoredActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      StoredActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for TutorialActivity subcomponents.
   */
  public static final class TutorialActivitySubcomponentFactory implements TutorialActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TutorialActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null activity throws NullPointerException.
     */
    @Override
    public TutorialActivitySubcomponent create(TutorialActivity activity) {
      Objects.requireNonNull(activity);
      return new TutorialActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for TutorialActivity; its fragments are injected through their own map entries,
   * not through this class.
   */
  public static final class TutorialActivitySubcomponentImpl implements TutorialActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final TutorialActivitySubcomponentImpl tutorialActivitySubcomponentImpl = this;

    private TutorialActivitySubcomponentImpl(DaggerAppComponent appComponent,
        TutorialActivity tutorialActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(TutorialActivity activity) {
      injectTutorialActivity(activity);
    }

    /**
     * Metrics, preferences and auth. PreferencesManager needs only Context, so that call adds
     * nothing beyond itself once Context exists.
     */
    private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
      TutorialActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      TutorialActivityMembersInjector.injectPreferencesManager(instance, appComponent.providePreferencesManagerProvider.get());
      TutorialActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for WebActivity subcomponents.
   */
  public static final class WebActivitySubcomponentFactory implements WebActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WebActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A new subcomponent per call; a null activity is rejected.
     */
    @Override
    public WebActivitySubcomponent create(WebActivity activity) {
      Objects.requireNonNull(activity);
      return new WebActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for WebActivity.
   */
  public static final class WebActivitySubcomponentImpl implements WebActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final WebActivitySubcomponentImpl webActivitySubcomponentImpl = this;

    private WebActivitySubcomponentImpl(DaggerAppComponent appComponent, WebActivity webActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(WebActivity activity) {
      injectWebActivity(activity);
    }

    /**
     * Two managers: metrics and auth. The auth call can also create DataManager.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      WebActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      WebActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ErrorActivity subcomponents.
   */
  public static final class ErrorActivitySubcomponentFactory implements ErrorActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ErrorActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null activity is rejected before construction.
     */
    @Override
    public ErrorActivitySubcomponent create(ErrorActivity activity) {
      Objects.requireNonNull(activity);
      return new ErrorActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Subcomponent for ErrorActivity.
   */
  public static final class ErrorActivitySubcomponentImpl implements ErrorActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final ErrorActivitySubcomponentImpl errorActivitySubcomponentImpl = this;

    private ErrorActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ErrorActivity errorActivity) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(ErrorActivity activity) {
      injectErrorActivity(activity);
    }

    /**
     * Metrics, user and auth. Because user is written before auth, AuthManager already exists by
     * the third call.
     */
    private ErrorActivity injectErrorActivity(ErrorActivity instance) {
      ErrorActivityMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      ErrorActivityMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      ErrorActivityMembersInjector.injectAuthManager(instance, appComponent.provideAuthManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the first tutorial fragment. Its create takes a fragment instead of an activity;
   * otherwise it has the same shape as the activity factories.
   */
  public static final class FirstTutorialFragmentSubcomponentFactory implements FirstTutorialFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FirstTutorialFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null fragment throws NullPointerException; otherwise a new Impl is returned.
     */
    @Override
    public FirstTutorialFragmentSubcomponent create(FirstTutorialFragment fragment) {
      Objects.requireNonNull(fragment);
      return new FirstTutorialFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for FirstTutorialFragment.
   */
  public static final class FirstTutorialFragmentSubcomponentImpl implements FirstTutorialFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final FirstTutorialFragmentSubcomponentImpl firstTutorialFragmentSubcomponentImpl = this;

    private FirstTutorialFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FirstTutorialFragment firstTutorialFragment) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(FirstTutorialFragment fragment) {
      injectFirstTutorialFragment(fragment);
    }

    /**
     * Only the AnalyticsFacade is written, as in each of the four tutorial fragments.
     */
    private FirstTutorialFragment injectFirstTutorialFragment(FirstTutorialFragment instance) {
      FirstTutorialFragmentMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SecondTutorialFragment subcomponents; that class comes from the tutorial2 package.
   */
  public static final class SecondTutorialFragmentSubcomponentFactory implements SecondTutorialFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SecondTutorialFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A new subcomponent per call, after the null check.
     */
    @Override
    public SecondTutorialFragmentSubcomponent create(SecondTutorialFragment fragment) {
      Objects.requireNonNull(fragment);
      return new SecondTutorialFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for SecondTutorialFragment.
   */
  public static final class SecondTutorialFragmentSubcomponentImpl implements SecondTutorialFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final SecondTutorialFragmentSubcomponentImpl secondTutorialFragmentSubcomponentImpl = this;

    private SecondTutorialFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SecondTutorialFragment secondTutorialFragment) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(SecondTutorialFragment fragment) {
      injectSecondTutorialFragment(fragment);
    }

    /**
     * One manager: the shared AnalyticsFacade.
     */
    private SecondTutorialFragment injectSecondTutorialFragment(SecondTutorialFragment instance) {
      SecondTutorialFragmentMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the ThirdTutorialFragment class imported from app.inject.activity.
   */
  public static final class ThirdTutorialFragmentSubcomponentFactory implements ThirdTutorialFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ThirdTutorialFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null fragment is rejected before construction.
     */
    @Override
    public ThirdTutorialFragmentSubcomponent create(ThirdTutorialFragment fragment) {
      Objects.requireNonNull(fragment);
      return new ThirdTutorialFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for ThirdTutorialFragment.
   */
  public static final class ThirdTutorialFragmentSubcomponentImpl implements ThirdTutorialFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ThirdTutorialFragmentSubcomponentImpl thirdTutorialFragmentSubcomponentImpl = this;

    private ThirdTutorialFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ThirdTutorialFragment thirdTutorialFragment) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(ThirdTutorialFragment fragment) {
      injectThirdTutorialFragment(fragment);
    }

    /**
     * Uses MetricsActivityInjector rather than a helper named for this fragment. Changing the
     * fragment's metrics field means updating that helper.
     */
    private ThirdTutorialFragment injectThirdTutorialFragment(ThirdTutorialFragment instance) {
      MetricsActivityInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for FourthTutorialFragment subcomponents, from the tutorial package.
   */
  public static final class FourthTutorialFragmentSubcomponentFactory implements FourthTutorialFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FourthTutorialFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A new subcomponent per call; a null fragment throws NullPointerException.
     */
    @Override
    public FourthTutorialFragmentSubcomponent create(FourthTutorialFragment fragment) {
      Objects.requireNonNull(fragment);
      return new FourthTutorialFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for FourthTutorialFragment.
   */
  public static final class FourthTutorialFragmentSubcomponentImpl implements FourthTutorialFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final FourthTutorialFragmentSubcomponentImpl fourthTutorialFragmentSubcomponentImpl = this;

    private FourthTutorialFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FourthTutorialFragment fourthTutorialFragment) {
      this.appComponent = appComponent;;
    }

    @Override
    public void inject(FourthTutorialFragment fragment) {
      injectFourthTutorialFragment(fragment);
    }

    /**
     * One manager, the AnalyticsFacade, like the other tutorial fragments.
     */
    private FourthTutorialFragment injectFourthTutorialFragment(FourthTutorialFragment instance) {
      FourthTutorialFragmentMembersInjector.injectMetricsManager(instance, appComponent.provideMetricsManagerProvider.get());
      return instance;
    }
  }

  /**
   * The class is spelled Calrotix, while the interface it implements and the service it creates are
   * spelled CalroTix.
   */
  public static final class CalrotixFirebaseMessagingServiceSubcomponentFactory implements CalroTixFirebaseMessagingServiceSubcomponent.Factory {
    /**
     * Component reference passed on to each service subcomponent.
     */
    private final DaggerAppComponent appComponent;

    private CalrotixFirebaseMessagingServiceSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Takes a service instance. A null one throws NullPointerException; otherwise a new Impl is
     * returned.
     */
    @Override
    public CalroTixFirebaseMessagingServiceSubcomponent create(CalroTixFirebaseMessagingService service) {
      Objects.requireNonNull(service);
      return new CalrotixFirebaseMessagingServiceSubcomponentImpl(appComponent, service);
    }
  }

  /**
   * Subcomponent for the messaging service. Like the others, it keeps only the component
   * reference.
   */
  public static final class CalrotixFirebaseMessagingServiceSubcomponentImpl implements CalroTixFirebaseMessagingServiceSubcomponent {
    private final DaggerAppComponent appComponent;

    private final CalrotixFirebaseMessagingServiceSubcomponentImpl calroTixFirebaseMessagingServiceSubcomponentImpl = this;

    private CalrotixFirebaseMessagingServiceSubcomponentImpl(DaggerAppComponent appComponent,
        CalroTixFirebaseMessagingService calroTixFirebaseMessagingService) {
      this.appComponent = appComponent;;
    }

    /**
     * Entry point the dispatcher uses once it has matched the service class in the map.
     */
    @Override
    public void inject(CalroTixFirebaseMessagingService service) {
      injectCalroTixFirebaseMessagingService(service);
    }

    /**
     * Only UserManager is written, through LUGGitFirebaseMessagingServiceMembersInjector. If the
     * service is the first class injected, this one get can create Context, DataManager,
     * AuthManager and UserManager, but none of the analytics, payment or network singletons.
     */
    private CalroTixFirebaseMessagingService injectCalroTixFirebaseMessagingService(
        CalroTixFirebaseMessagingService instance) {
      LUGGitFirebaseMessagingServiceMembersInjector.injectUserManager(instance, appComponent.provideUserManagerProvider.get());
      return instance;
    }
  }
}
