package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.GsonBuilder;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import genesis.nebula.NebulaApplication;
import io.customer.messaginginapp.ModuleMessagingInApp;
import io.customer.messagingpush.ModuleMessagingPushFCM;

import java.util.Collections;

import genesis.nebula.data.source.preferences.PremiumPreferences;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application's component (singleton scope), written by hand in the form Dagger generates:
 * one SwitchingProvider per binding, singletons held by DoubleCheck, and the builder of the
 * activity-retained component that Hilt's managers ask for.
 */
public final class AppComponentImpl implements GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    private final ApplicationContextModule applicationContextModule;
    private final AppComponentImpl singletonComponent = this;

    Provider<SdkKeys> sdkKeysProvider;
    Provider<AppWorkerFactory> appWorkerFactoryProvider;
    Provider<AppsFlyerService> appsFlyerServiceProvider;
    Provider<MetaService> metaServiceProvider;
    Provider<CustomerService> customerServiceProvider;
    Provider<SessionService> sessionServiceProvider;
    Provider<RatingService> ratingServiceProvider;
    Provider<NotificationService> notificationServiceProvider;
    Provider<AnalyticsInitializer> analyticsInitializerProvider;
    Provider<LoggerInitializer> loggerInitializerProvider;
    Provider<CrashHandler> crashHandlerProvider;
    Provider<ProcessLifecycleObserver> processLifecycleObserverProvider;
    Provider<IntercomServiceImpl> intercomServiceProvider;
    // experts (issue 10): the REST client, analytics and the premium status the astrologers
    // screens read, until the data layer binds them.
    Provider<NebulaApi> nebulaApiProvider;
    Provider<AnalyticsService> analyticsServiceProvider;
    Provider<RepositoryHolder5> premiumUseCaseProvider;

    public AppComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
        initialize();
    }

    // Each singleton is built once, on its first get(); the ids are the cases of SwitchingProvider.
    private void initialize() {
        sdkKeysProvider = DoubleCheck.provider(new SwitchingProvider<SdkKeys>(singletonComponent, 0));
        appWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<AppWorkerFactory>(singletonComponent, 1));
        appsFlyerServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppsFlyerService>(singletonComponent, 2));
        metaServiceProvider = DoubleCheck.provider(new SwitchingProvider<MetaService>(singletonComponent, 3));
        customerServiceProvider = DoubleCheck.provider(new SwitchingProvider<CustomerService>(singletonComponent, 4));
        sessionServiceProvider = DoubleCheck.provider(new SwitchingProvider<SessionService>(singletonComponent, 5));
        ratingServiceProvider = DoubleCheck.provider(new SwitchingProvider<RatingService>(singletonComponent, 6));
        notificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationService>(singletonComponent, 7));
        analyticsInitializerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsInitializer>(singletonComponent, 8));
        loggerInitializerProvider = DoubleCheck.provider(new SwitchingProvider<LoggerInitializer>(singletonComponent, 9));
        crashHandlerProvider = DoubleCheck.provider(new SwitchingProvider<CrashHandler>(singletonComponent, 10));
        processLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider<ProcessLifecycleObserver>(singletonComponent, 11));
        intercomServiceProvider = DoubleCheck.provider(new SwitchingProvider<IntercomServiceImpl>(singletonComponent, 12));
        // experts (issue 10)
        nebulaApiProvider = DoubleCheck.provider(new SwitchingProvider<NebulaApi>(singletonComponent, 13));
        analyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsService>(singletonComponent, 14));
        premiumUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<RepositoryHolder5>(singletonComponent, 15));
    }

    Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    // experts (issue 10): the app's preferences file, which holds the chosen back end
    SharedPreferences preferences() {
        return context().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE);
    }

    // experts (issue 10): Retrofit over the back end the environment setting names (ApiUrls)
    NebulaApi nebulaApi() {
        return new Retrofit.Builder()
                .baseUrl(ApiUrls.BaseUrlProvider.INSTANCE.getBaseUrl(context(), preferences()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .client(new OkHttpClient())
                .build()
                .create(NebulaApi.class);
    }

    // experts (issue 10): the premium status, read from the premium repository's cache
    RepositoryHolder5 premiumUseCase() {
        PremiumRemoteSource remote = new PremiumRemoteSource();
        remote.api = nebulaApiProvider.get();
        PremiumPreferences premiumPreferences = new PremiumPreferences();
        premiumPreferences.sharedPreferences = preferences();
        PremiumRepositoryImpl repository = new PremiumRepositoryImpl();
        repository.remote = remote;
        repository.preferences = premiumPreferences;
        return new RepositoryHolder5(repository);
    }

    Application application() {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    public void injectApplication(InjectableApplication instance) {
        NebulaApplication application = (NebulaApplication) instance;
        application.workerFactory = appWorkerFactoryProvider.get();
        application.appsFlyerService = appsFlyerServiceProvider.get();
        application.metaService = metaServiceProvider.get();
        application.customerService = customerServiceProvider.get();
        application.sessionService = sessionServiceProvider.get();
        application.ratingService = ratingServiceProvider.get();
        application.notificationService = notificationServiceProvider.get();
        application.analyticsInitializer = analyticsInitializerProvider.get();
        application.loggerInitializer = loggerInitializerProvider.get();
        application.crashHandler = crashHandlerProvider.get();
        application.processLifecycleObserver = processLifecycleObserverProvider.get();
        application.intercomService = intercomServiceProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(singletonComponent);
    }

    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final AppComponentImpl singletonComponent;
        private SavedStateHandleHolder savedStateHandleHolder;

        ActivityRetainedCBuilder(AppComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedComponentImpl build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
        }
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
        private final AppComponentImpl singletonComponent;
        private final int id;

        SwitchingProvider(AppComponentImpl singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            AppComponentImpl c = singletonComponent;
            switch (id) {
                case 0: return (T) new SdkKeys(c.context());
                case 1: return (T) new AppWorkerFactory();
                case 2: return (T) new AppsFlyerService(c.context(), c.sdkKeysProvider.get());
                case 3: return (T) new MetaService(c.sdkKeysProvider.get());
                case 4: return (T) new CustomerService(c.sdkKeysProvider.get(), new ModuleMessagingPushFCM(), new ModuleMessagingInApp());
                case 5: return (T) new SessionService();
                case 6: return (T) new RatingService();
                case 7: return (T) new NotificationService();
                // No analytics engine is bound yet.
                case 8: return (T) new AnalyticsInitializer(Collections.<AnalyticsProvider, AnalyticsEngine>emptyMap());
                case 9: return (T) new LoggerInitializer();
                case 10: return (T) new CrashHandler(Thread.getDefaultUncaughtExceptionHandler());
                case 11: return (T) new ProcessLifecycleObserver(c.sessionServiceProvider.get());
                case 12: return (T) new IntercomServiceImpl(c.application(), c.sdkKeysProvider.get());
                // experts (issue 10)
                case 13: return (T) c.nebulaApi();
                case 14: return (T) new AnalyticsServiceImpl(c.analyticsInitializerProvider.get());
                case 15: return (T) c.premiumUseCase();
                default: throw new AssertionError(id);
            }
        }
    }
}
