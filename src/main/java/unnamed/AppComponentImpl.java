/*
 * Builds the application-wide object graph and hands out its parts through one Provider field per
 * binding. The constructor only assigns those fields, and nothing is built until a get() runs. A
 * get() either runs a case of SwitchingProvider, which looks up its dependencies through this
 * component's fields at that moment, or runs a *_Factory, which holds the provider objects it was
 * given when created. Most fields wrap their provider in DoubleCheck, so the first result is kept.
 * retrofitProvider and logSyncManagerProvider are not wrapped, so they build anew on each get().
 * injectApplication pulls the start-up services, analytics engines and logger into
 * NebulaApplication's fields, and the two builder methods give child components this same
 * instance.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.gson.Gson;
import com.lyft.kronos.AndroidClockFactory;
import com.lyft.kronos.KronosClock;

import androidx.room.Room;

import genesis.nebula.NebulaApplication;
import genesis.nebula.core.logger.elk.api.LogApi;
import genesis.nebula.core.logger.elk.cache.LoggerCacheDatabase;
import genesis.nebula.infrastructure.remoteconfig.RemoteConfigServiceImpl;
import genesis.nebula.infrastructure.remoteconfig.deserializer.PremiumConfigDeserializer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import genesis.nebula.analytics.engine.type.chargebacks.ChargebacksApi;
import genesis.nebula.infrastructure.analytics.engine.type.nebula.NebulaEngine;
import genesis.nebula.analytics.engine.type.chargebacks.ChargebacksEngine;
import genesis.nebula.analytics.engine.type.chargebacks.ChargebacksEngine_Factory;
import genesis.nebula.analytics.engine.type.chargebacks.ChargebacksEventEntity;
import genesis.nebula.analytics.engine.type.customerremote.CustomerEventEntity;
import genesis.nebula.analytics.engine.type.metrictree.MetricTreeEventRequest;
import genesis.nebula.analytics.engine.type.customerremote.CustomerEventApi;
import genesis.nebula.analytics.engine.type.customerremote.CustomerRemoteEngine;
import genesis.nebula.analytics.engine.type.customerremote.CustomerRemoteEngine_Factory;
import genesis.nebula.analytics.engine.type.metrictree.MetricTreeApi;
import genesis.nebula.analytics.engine.type.metrictree.MetricTreeEngine;
import genesis.nebula.analytics.engine.type.metrictree.MetricTreeEngine_Factory;
import genesis.nebula.analytics.engine.type.metrictree.lifecycle.MetricTreeLifecycle;
import genesis.nebula.analytics.engine.type.metrictree.lifecycle.MetricTreeLifecycle_Factory;
import genesis.nebula.analytics.engine.type.metrictree.preferences.MetricTreePreferences;
import genesis.nebula.analytics.engine.type.metrictree.preferences.MetricTreePreferences_Factory;
import genesis.nebula.analytics.engine.type.metrictree.repository.MetricTreeRepositoryImpl;
import genesis.nebula.analytics.engine.type.metrictree.repository.MetricTreeRepositoryImpl_Factory;
import genesis.nebula.data.source.remote.api.deserializer.AstrologerChatMessageDeserializer;
import genesis.nebula.data.source.remote.api.deserializer.CompatibilityDeserializer;
import genesis.nebula.data.source.remote.api.deserializer.ExtendedInfoDeserializer;
import genesis.nebula.data.source.remote.api.deserializer.HoroscopeDeserializer;
import genesis.nebula.data.source.preferences.NebulatalkPreferences;
import genesis.nebula.data.source.database.api.NebulaDatabase;
import androidx.room.Room;
import io.customer.messaginginapp.ModuleMessagingInApp;
import io.customer.messagingpush.ModuleMessagingPushFCM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.EnumMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import genesis.nebula.data.source.preferences.PremiumPreferences;
import genesis.nebula.data.source.preferences.UserPreferences;

/**
 * The application's component (singleton scope), written by hand in the form Dagger generates:
 * one SwitchingProvider per binding, singletons held by DoubleCheck, and the builder of the
 * activity-retained component that Hilt's managers ask for.
 */
public final class AppComponentImpl implements GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    /**
     * Checked non-null in the constructor and read on every context() and application() call, so
     * it must stay set for the component's whole life.
     */
    private final ApplicationContextModule applicationContextModule;
    /**
     * Passed to every SwitchingProvider and child builder, so their lookups reach these same
     * provider fields and the singletons they hold.
     */
    private final AppComponentImpl singletonComponent = this;

    /**
     * Package-private and non-final because initialize() assigns them after construction;
     * SwitchingProvider reads them through its component reference when get() runs, so every field
     * must be set before the first get().
     */
    Provider<SdkKeys> sdkKeysProvider;
    Provider<AppWorkerFactory> appWorkerFactoryProvider;
    Provider<AppsFlyerService> appsFlyerServiceProvider;
    Provider<MetaService> metaServiceProvider;
    Provider<CustomerService> customerServiceProvider;
    Provider<SessionService> sessionServiceProvider;
    Provider<RatingService> ratingServiceProvider;
    Provider<NotificationService> notificationServiceProvider;
    /**
     * Scoped, so injectApplication and AnalyticsServiceImpl, which keeps this provider and calls
     * get() on each log, reach the same engines map.
     */
    Provider<AnalyticsInitializer> analyticsInitializerProvider;
    Provider<LoggerInitializer> loggerInitializerProvider;
    Provider<CrashHandler> crashHandlerProvider;
    Provider<ProcessLifecycleObserver> processLifecycleObserverProvider;
    Provider<IntercomServiceImpl> intercomServiceProvider;
    // The app's preferences, its API and the community repository.
    Provider<SharedPreferences> sharedPreferencesProvider;
    Provider<NebulaApi> nebulaApiProvider;
    Provider<NebulatalkPreferences> nebulatalkPreferencesProvider;
    Provider<NebulatalkRepository> nebulatalkRepositoryProvider;
    Provider<RepositoryWrapper> repositoryWrapperProvider;
    /**
     * Case 18 builds the service with analyticsInitializerProvider itself, not its result, so
     * building the service does not build the engines; its first logEvent, setAttribute or
     * setUserId does.
     */
    Provider<AnalyticsService> analyticsServiceProvider;
    // The premium status the astrologers screens read.
    Provider<RepositoryHolder5> premiumUseCaseProvider;
    // The user's chats with astrologers and the live chat's socket.
    Provider<AstrologerChatsInteractor> astrologerChatsProvider;
    Provider<LiveChatRepository> liveChatRepositoryProvider;
    Provider<AudioRepository> audioRepositoryProvider;
    Provider<VoiceRepository> voiceRepositoryProvider;
    // The API's horoscope reader and the remote horoscope repository.
    Provider<HoroscopeDeserializer> horoscopeDeserializerProvider;
    Provider<RemoteHoroscopeRepository> horoscopeRemoteProvider;
    // The horoscopes of the app's members, cached in the app's database.
    Provider<MemberHoroscopeRepository> horoscopeRepositoryProvider;
    // the personal zodiac's profile feeds, stored in the app's database.
    Provider<ProfileFeedRepository> profileFeedRepositoryProvider;
    // Remote config, with the defaults of res/xml in force until a fetch.
    Provider<RemoteConfigService> remoteConfigServiceProvider;
    // the user use case over the user, horoscope, friend, local room, astrologer chat and astrologer
    // repositories.
    Provider<UserInteractor> userInteractorProvider;
    Provider<FriendRepository> friendRepositoryProvider;
    Provider<ChatSessionApi> astrologerChatRepositoryProvider;
    // the launch tracker: one for each start of the program, which it counts.
    Provider<ConfigProvider> launchTrackerProvider;
    // The local rooms' use case (their repository and the rooms it keeps).
    Provider<ReviewRepositoryHolder> localRoomUseCaseProvider;
    // The app's database (its direct chats kept on the device) and the direct chats' use case.
    Provider<NebulaDatabase> nebulaDatabaseProvider;
    Provider<DirectChatUseCase> directChatUseCaseProvider;
    Provider<UserAccountRepository> userRepositoryProvider;
    // The API client: ModuleProvider's Gson and Retrofit over an OkHttp client
    // with the app's headers (HeaderInterceptor) and request signature (RequestSigner).
    Provider<Gson> gsonProvider;
    /**
     * The clock RequestSigner receives; scoped, so the signer reads one clock instance for the
     * life of the component.
     */
    Provider<KronosClock> kronosClockProvider;
    Provider<UserZodiacResolver> userCacheProvider;
    Provider<RequestSigner> requestSignerProvider;
    Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Assigned twice in initialize(); users read this field only when their own get() runs, so
     * every one of them sees the later assignment.
     */
    Provider<Retrofit> retrofitProvider;
    // The payment repository (its saved payment methods cached for all
    // screens).
    Provider<PaymentRepository> paymentRepositoryProvider;
    // the balance use case (the chat balance from the back end, kept in preferences) and the
    // purchase use case (Play purchases checked with the back end).
    Provider<SubscriptionInteractor> balanceUseCaseProvider;
    Provider<RepositoryHolder> purchaseUseCaseProvider;
    // the liveops trigger that led to a purchase, for the purchase's analytics.
    Provider<ExchangeUseCase> exchangeUseCaseProvider;
    // The analytics engines that post to the back end, on the application's scope.
    Provider<CoroutineScope> applicationScopeProvider;
    Provider<ChargebacksApi> chargebacksApiProvider;
    Provider<ChargebacksEngine> chargebacksEngineProvider;
    Provider<CustomerEventApi> customerEventApiProvider;
    Provider<CustomerRemoteEngine> customerRemoteEngineProvider;
    Provider<MetricTreeApi> metricTreeApiProvider;
    Provider<MetricTreePreferences> metricTreePreferencesProvider;
    Provider<MetricTreeRepositoryImpl> metricTreeRepositoryProvider;
    /**
     * Case 210 builds the batcher on the shared application scope, and MetricTreeEngine's factory
     * receives this provider.
     */
    Provider<EventBatcher> eventBatcherProvider;
    Provider<MetricTreeEngine> metricTreeEngineProvider;
    Provider<MetricTreeLifecycle> metricTreeLifecycleProvider;
    Provider<NebulaEngine> nebulaEngineProvider;
    // The ELK logger, its cache and the sync its worker runs.
    Provider<LoggerCacheDatabase> loggerCacheDatabaseProvider;
    /**
     * Not wrapped in DoubleCheck, so each get() builds a new LogSyncManagerImpl; all of them share
     * the single logger cache database from loggerCacheDatabaseProvider.
     */
    Provider<LogSyncManager> logSyncManagerProvider;
    Provider<ElkLogger> elkLoggerProvider;
    // The web-to-app flow that the first run's screens give way to.
    Provider<WebToAppFlowSource> webToAppFlowManagerProvider;
    // The compatibility reports, kept in memory for every screen.
    Provider<ReadingRepository> compatibilityRepositoryProvider;
    // The reports, the articles and the user together.
    Provider<FeedInteractor> feedInteractorProvider;
    // The astrologer chats' sync state the push service keeps.
    Provider<genesis.nebula.infrastructure.syncdata.provider.chat.SyncDataChatProvider> syncDataChatProvider;

    /**
     * A null module makes checkNotNull throw NullPointerException before any field is set;
     * initialize() then wraps providers without calling get(), so constructing the component
     * creates no bound object.
     */
    public AppComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
        initialize();
    }

    // Each singleton is built once, on its first get(); the ids are the cases of SwitchingProvider.
    private void initialize() {
        // SwitchingProvider cases look up their dependencies at get() time, so their order among
        // these assignments does not matter; only the *_Factory.create calls below depend on
        // order, because they capture the provider objects passed in.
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
        sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonComponent, 13));
        nebulaApiProvider = DoubleCheck.provider(new SwitchingProvider<NebulaApi>(singletonComponent, 14));
        nebulatalkPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<NebulatalkPreferences>(singletonComponent, 15));
        nebulatalkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NebulatalkRepository>(singletonComponent, 16));
        repositoryWrapperProvider = DoubleCheck.provider(new SwitchingProvider<RepositoryWrapper>(singletonComponent, 17));
        analyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsService>(singletonComponent, 18));
        premiumUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<RepositoryHolder5>(singletonComponent, 19));
        // The ids need not be contiguous, but each must match a case label in
        // SwitchingProvider.get(); an id with no case fails only when that provider's get() first
        // runs.
        astrologerChatsProvider = DoubleCheck.provider(new SwitchingProvider<AstrologerChatsInteractor>(singletonComponent, 600));
        liveChatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LiveChatRepository>(singletonComponent, 601));
        audioRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AudioRepository>(singletonComponent, 602));
        voiceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VoiceRepository>(singletonComponent, 603));
        // Horoscope
        horoscopeDeserializerProvider = DoubleCheck.provider(new SwitchingProvider<HoroscopeDeserializer>(singletonComponent, 80));
        horoscopeRemoteProvider = DoubleCheck.provider(new SwitchingProvider<RemoteHoroscopeRepository>(singletonComponent, 81));
        remoteConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigService>(singletonComponent, 100));
        userInteractorProvider = DoubleCheck.provider(new SwitchingProvider<UserInteractor>(singletonComponent, 102));
        friendRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FriendRepository>(singletonComponent, 103));
        astrologerChatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatSessionApi>(singletonComponent, 104));
        launchTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ConfigProvider>(singletonComponent, 105));
        localRoomUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ReviewRepositoryHolder>(singletonComponent, 800));
        nebulaDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<NebulaDatabase>(singletonComponent, 801));
        horoscopeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MemberHoroscopeRepository>(singletonComponent, 400));
        profileFeedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileFeedRepository>(singletonComponent, 401));
        directChatUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<DirectChatUseCase>(singletonComponent, 802));
        userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserAccountRepository>(singletonComponent, 101));
        // data
        gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonComponent, 200));
        kronosClockProvider = DoubleCheck.provider(new SwitchingProvider<KronosClock>(singletonComponent, 201));
        userCacheProvider = DoubleCheck.provider(new SwitchingProvider<UserZodiacResolver>(singletonComponent, 202));
        requestSignerProvider = DoubleCheck.provider(new SwitchingProvider<RequestSigner>(singletonComponent, 203));
        okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonComponent, 204));
        retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 205));
        paymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentRepository>(singletonComponent, 700));
        balanceUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionInteractor>(singletonComponent, 701));
        purchaseUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<RepositoryHolder>(singletonComponent, 702));
        exchangeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ExchangeUseCase>(singletonComponent, 703));
        // Unscoped: each API built takes the environment setting as it stands then.
        retrofitProvider = new SwitchingProvider<Retrofit>(singletonComponent, 205);
        // Assigned before the engine factories below because ChargebacksEngine_Factory,
        // CustomerRemoteEngine_Factory and MetricTreeEngine_Factory keep the provider object they
        // receive; a field still null here would be captured as null.
        applicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonComponent, 206));
        chargebacksApiProvider = DoubleCheck.provider(new SwitchingProvider<ChargebacksApi>(singletonComponent, 207));
        // The factory calls get() on both captured providers when this DoubleCheck first runs, so
        // the engine gets the shared scope and the deferring API of case 207.
        chargebacksEngineProvider = DoubleCheck.provider(ChargebacksEngine_Factory.create(applicationScopeProvider, chargebacksApiProvider));
        customerEventApiProvider = DoubleCheck.provider(new SwitchingProvider<CustomerEventApi>(singletonComponent, 208));
        customerRemoteEngineProvider = DoubleCheck.provider(CustomerRemoteEngine_Factory.create(applicationScopeProvider, customerEventApiProvider));
        metricTreeApiProvider = DoubleCheck.provider(new SwitchingProvider<MetricTreeApi>(singletonComponent, 209));
        // The preferences wrap the shared SharedPreferences provider assigned earlier, and the
        // repository on the next line wraps these preferences, so the engine and the lifecycle
        // share one repository and one preferences object.
        metricTreePreferencesProvider = DoubleCheck.provider(MetricTreePreferences_Factory.create(sharedPreferencesProvider));
        metricTreeRepositoryProvider = DoubleCheck.provider(MetricTreeRepositoryImpl_Factory.create(metricTreePreferencesProvider));
        eventBatcherProvider = DoubleCheck.provider(new SwitchingProvider<EventBatcher>(singletonComponent, 210));
        // All four providers passed here must already be assigned, which is why
        // eventBatcherProvider is set on the line before.
        metricTreeEngineProvider = DoubleCheck.provider(MetricTreeEngine_Factory.create(applicationScopeProvider, metricTreeApiProvider, metricTreeRepositoryProvider, eventBatcherProvider));
        // The lifecycle gets the same scoped engine and repository providers, so the engine it
        // holds is the very instance that analyticsInitializer() puts into the engines map.
        metricTreeLifecycleProvider = DoubleCheck.provider(MetricTreeLifecycle_Factory.create(metricTreeEngineProvider, metricTreeRepositoryProvider));
        // Case 214 hands NebulaEngine a lambda that asks retrofitProvider for a new NebulaApi on
        // each call, separate from the scoped nebulaApiProvider, plus an immutable one-element
        // list holding a single ScopedEventLogger.
        nebulaEngineProvider = DoubleCheck.provider(new SwitchingProvider<NebulaEngine>(singletonComponent, 214));
        loggerCacheDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<LoggerCacheDatabase>(singletonComponent, 211));
        // Case 1 gives AppWorkerFactory this provider object rather than a manager, so the factory
        // can obtain a new LogSyncManagerImpl on each get().
        logSyncManagerProvider = new SwitchingProvider<LogSyncManager>(singletonComponent, 212);
        elkLoggerProvider = DoubleCheck.provider(new SwitchingProvider<ElkLogger>(singletonComponent, 213));
        webToAppFlowManagerProvider = DoubleCheck.provider(new SwitchingProvider<WebToAppFlowSource>(singletonComponent, 300));
        compatibilityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReadingRepository>(singletonComponent, 500));
        feedInteractorProvider = DoubleCheck.provider(new SwitchingProvider<FeedInteractor>(singletonComponent, 501));
        syncDataChatProvider = DoubleCheck.provider(new SwitchingProvider<genesis.nebula.infrastructure.syncdata.provider.chat.SyncDataChatProvider>(singletonComponent, 900));
    }

    /**
     * Looked up through the module on every call; Hilt's ApplicationContextModule returns the
     * context it was created with, so all bindings share one Context.
     */
    Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    // The premium status, read from the premium repository's cache
    RepositoryHolder5 premiumUseCase() {
        // Called only from case 19, which runs once under DoubleCheck, so the remote source,
        // preferences and repository made here exist once per component.
        PremiumRemoteSource remote = new PremiumRemoteSource();
        remote.api = nebulaApiProvider.get();
        PremiumPreferences premiumPreferences = new PremiumPreferences();
        premiumPreferences.sharedPreferences = sharedPreferencesProvider.get();
        PremiumRepositoryImpl repository = new PremiumRepositoryImpl();
        repository.remote = remote;
        repository.preferences = premiumPreferences;
        return new RepositoryHolder5(repository);
    }

    // The request signer over the stored API token, and the API's HTTP client
    RequestSigner requestSigner() {
        // The signer reads the stored token through a UserTokenStorage over the shared preferences
        // file, wrapped first in PreferencesTokenStorage and then in RepositoryHolder6.
        UserTokenStorage tokenPreferences = new UserTokenStorage();
        tokenPreferences.sharedPreferences = sharedPreferencesProvider.get();
        PreferencesTokenStorage tokens = new PreferencesTokenStorage();
        tokens.preferences = tokenPreferences;
        // GenerateTokenService gets its own bare OkHttpClient instead of okHttpClientProvider,
        // because okHttpClient() needs this signer first; using that client here would make the
        // two bindings wait on each other, and token requests never pass through
        // HeaderInterceptor.
        return new RequestSigner(kronosClockProvider.get(), new RepositoryHolder6(tokens),
                new GenerateTokenService(context(), sharedPreferencesProvider.get(), new OkHttpClient()));
    }

    /**
     * Built once through case 204; the interceptor's four dependencies are resolved at that moment
     * and kept, so every API call made with this client carries headers and signature from those
     * same instances.
     */
    OkHttpClient okHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(context(), userCacheProvider.get(), analyticsServiceProvider.get(), requestSignerProvider.get()))
                .build();
    }

    // The engines the analytics service sends to, by provider
    AnalyticsInitializer analyticsInitializer() {
        // An EnumMap keeps its keys in AnalyticsProvider's declaration order, so
        // AnalyticsServiceImpl reaches the engines in that order, whatever the order of the put
        // calls.
        EnumMap<AnalyticsProvider, AnalyticsEngine> engines = new EnumMap<>(AnalyticsProvider.class);
        // Each get() creates its engine on first use; the APIs of cases 207 to 209 build no
        // Retrofit until an event is actually sent.
        engines.put(AnalyticsProvider.MetricTree, metricTreeEngineProvider.get());
        engines.put(AnalyticsProvider.Chargebacks, chargebacksEngineProvider.get());
        engines.put(AnalyticsProvider.CustomerRemote, customerRemoteEngineProvider.get());
        engines.put(AnalyticsProvider.Nebula, nebulaEngineProvider.get());
        // Four distinct keys are put, so the map always holds exactly four engines.
        return new AnalyticsInitializer(engines);
    }

    // The report reader of the API's Gson, with the sources of the
    // report's components.
    CompatibilityDeserializer compatibilityDeserializer() {
        // Not scoped: ModuleProvider receives c::compatibilityDeserializer as a supplier, so each
        // call through it builds a new deserializer with a new component mapper.
        CompatibilityDeserializer deserializer = new CompatibilityDeserializer();
        deserializer.componentFactory = CompatibilityComponentMapper.Companion.create();
        return deserializer;
    }

    /**
     * Like context(), looked up through the module on every call; case 12 is its only caller here.
     */
    Application application() {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    /**
     * Each get() below builds its singleton on first request, so this call is where most start-up
     * services come into being if nothing asked for them earlier.
     */
    public void injectApplication(InjectableApplication instance) {
        // Throws ClassCastException if the instance is any InjectableApplication other than
        // NebulaApplication.
        NebulaApplication application = (NebulaApplication) instance;
        application.workerFactory = appWorkerFactoryProvider.get();
        application.appsFlyerService = appsFlyerServiceProvider.get();
        application.metaService = metaServiceProvider.get();
        application.customerService = customerServiceProvider.get();
        application.sessionService = sessionServiceProvider.get();
        application.ratingService = ratingServiceProvider.get();
        application.notificationService = notificationServiceProvider.get();
        // Requesting the initializer here creates all four engines, together with the shared
        // coroutine scope and the deferring APIs they hold.
        application.analyticsInitializer = analyticsInitializerProvider.get();
        application.loggerInitializer = loggerInitializerProvider.get();
        // CrashHandler keeps the default uncaught-exception handler installed when case 10 first
        // runs, which is this line unless something requested it earlier.
        application.crashHandler = crashHandlerProvider.get();
        application.processLifecycleObserver = processLifecycleObserverProvider.get();
        application.intercomService = intercomServiceProvider.get();
        // The lifecycle holds the same MetricTreeEngine instance that sits in the analytics map
        // assigned above.
        application.metricTreeLifecycle = metricTreeLifecycleProvider.get();
        // The push service's chat sync, tracing and analytics
        application.syncDataProvider = syncDataChatProvider.get();
        // Made fresh on each call and held by no provider, so a second injectApplication would set
        // a different Observability.
        application.pushNotificationObservability = new Observability("push_notifications");
        // The same scoped AnalyticsServiceImpl that case 104 gives the astrologer chat repository.
        application.analyticsService = analyticsServiceProvider.get();
    }

    /** The user repository, as the component's provision method gives it. */
    public UserAccountRepository userRepository() {
        // The first call runs case 101, which in turn pulls the shared preferences, NebulaApi,
        // user cache and database providers.
        return userRepositoryProvider.get();
    }
    // The services' component (the audio call's service)
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // A new builder on each call; it holds only this component, so every service component it
        // builds shares these singletons.
        return new ServiceComponentImpl.Builder(singletonComponent);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder on each call, holding only this component.
        return new ActivityRetainedCBuilder(singletonComponent);
    }

    /**
     * The holder must be supplied before build(); each builder is meant for a single retained
     * component.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final AppComponentImpl singletonComponent;
        /**
         * Null until savedStateHandleHolder() is called; build() refuses to run while it is still
         * null.
         */
        private SavedStateHandleHolder savedStateHandleHolder;

        ActivityRetainedCBuilder(AppComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // A null argument throws NullPointerException here, at the setter rather than later at
            // build().
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            // Returns the builder itself so the setter and build() can be chained.
            return this;
        }

        @Override
        public ActivityRetainedComponentImpl build() {
            // Throws IllegalStateException naming SavedStateHandleHolder if the setter was never
            // called.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // Each build() makes a new retained component over this builder's holder and the
            // shared singleton component.
            return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
        }
    }

    // Every feed factory in the build, the text blocks first, for the feeds' readers
    // (the horoscopes' deserializer and the profile feeds).
    static List<FeedComponentFactory> feedComponentFactories() {
        // Built anew on every call, so cases 80 and 401 each get their own list and their own
        // factory instances.
        List<FeedComponentFactory> factories = new ArrayList<>();
        factories.add(new TextFeedItemMapper());
        // Kinds 0 through 9 add ten ComponentFeedItemMapper, then kinds 0 through 8 add nine
        // FeedItemMapper2: 20 factories in all, with the text factory at index 0.
        for (int kind = 0; kind <= 9; kind++) factories.add(new ComponentFeedItemMapper(kind));
        for (int kind = 0; kind <= 8; kind++) factories.add(new FeedItemMapper2(kind));
        return factories;
    }

    /**
     * One class serves every binding: the id picks the construction in get(), and the component
     * reference supplies the other providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
        private final AppComponentImpl singletonComponent;
        /**
         * Fixed at construction; it must equal one of the case labels in get().
         */
        private final int id;

        SwitchingProvider(AppComponentImpl singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            AppComponentImpl c = singletonComponent;
            // Whether a case runs once or on every call is decided by the field that wraps it:
            // inside DoubleCheck it runs on the first get(); left unwrapped, as with 205 and 212,
            // on every get().
            switch (id) {
                // Scoped, so cases 2, 3, 4 and 12 share one SdkKeys instance.
                case 0: return (T) new SdkKeys(c.context());
                // Given the provider, not a LogSyncManager.
                case 1: return (T) new AppWorkerFactory(c.logSyncManagerProvider);
                case 2: return (T) new AppsFlyerService(c.context(), c.sdkKeysProvider.get());
                case 3: return (T) new MetaService(c.sdkKeysProvider.get());
                // The two messaging modules are made fresh here and held only by this
                // CustomerService.
                case 4: return (T) new CustomerService(c.sdkKeysProvider.get(), new ModuleMessagingPushFCM(), new ModuleMessagingInApp());
                case 5: return (T) new SessionService();
                case 6: return (T) new RatingService();
                case 7: return (T) new NotificationService();
                // Runs analyticsInitializer() only once, because case 8 is wrapped in DoubleCheck.
                case 8: return (T) c.analyticsInitializer();
                case 9: return (T) new LoggerInitializer(c.elkLoggerProvider.get());
                // Keeps whichever default handler is installed at this moment.
                case 10: return (T) new CrashHandler(Thread.getDefaultUncaughtExceptionHandler());
                case 11: return (T) new ProcessLifecycleObserver(c.sessionServiceProvider.get());
                case 12: return (T) new IntercomServiceImpl(c.application(), c.sdkKeysProvider.get());
                // The single preferences file that every preferences wrapper in this component
                // reads; MODE_PRIVATE keeps it to this app.
                case 13: return (T) c.context().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE);
                // Scoped, so NebulaApi is created from the Retrofit that retrofitProvider gives at
                // its first request and reused from then on, unlike cases 207 to 209, 212 and 214,
                // which ask retrofitProvider again.
                case 14: return (T) c.retrofitProvider.get().create(NebulaApi.class);
                case 600: return (T) new AstrologerChatsInteractor(c.nebulaApiProvider.get());
                case 601: {
                    // Its context and NebulaApi are set as fields after construction, both before
                    // the repository is returned to any user.
                    LiveChatRepository repository = new LiveChatRepository();
                    repository.context = c.context();
                    repository.api = c.nebulaApiProvider.get();
                    return (T) repository;
                }
                // Each repository wraps a helper made over the application Context; both cases are
                // scoped, so there is one helper of each kind.
                case 602: return (T) new AudioRepository(new AudioDeviceManager(c.context()));
                case 603: return (T) new VoiceRepository(new VoiceClient(c.context()));
                case 15: {
                    NebulatalkPreferences preferences = new NebulatalkPreferences();
                    preferences.sharedPreferences = c.sharedPreferencesProvider.get();
                    return (T) preferences;
                }
                case 16: {
                    NebulatalkRepository repository = new NebulatalkRepository();
                    repository.preferences = c.nebulatalkPreferencesProvider.get();
                    repository.remote = new RemoteDataSource2(c.nebulaApiProvider.get());
                    // A new in-memory tag state; the repository is scoped, so this cache lives as
                    // long as the component.
                    repository.cache = new NebulatalkTagsState();
                    return (T) repository;
                }
                // Wraps the same scoped repository that case 16 builds.
                case 17: return (T) new RepositoryWrapper(c.nebulatalkRepositoryProvider.get());
                case 18: return (T) new AnalyticsServiceImpl(c.analyticsInitializerProvider);
                case 19: return (T) c.premiumUseCase();
                // The feed components come from every feed factory in the build.
                case 80: {
                    // Its feed mapper receives a fresh list of all 20 factories from
                    // feedComponentFactories().
                    HoroscopeDeserializer deserializer = new HoroscopeDeserializer();
                    deserializer.context = c.context();
                    deserializer.feedComponentFactory = new FeedComponentMapper(feedComponentFactories());
                    return (T) deserializer;
                }
                case 81: {
                    RemoteHoroscopeRepository remote = new RemoteHoroscopeRepository();
                    remote.api = c.nebulaApiProvider.get();
                    return (T) remote;
                }
                // The horoscope repository over the back end, its horoscope and
                // header info tables (the app's database) and the screen's flags in preferences.
                case 400: {
                    // One database instance from case 801 backs both the horoscope table wrapper
                    // (userDao) and the header info wrapper (feedDao) below.
                    NebulaDatabase db = c.nebulaDatabaseProvider.get();
                    HoroscopeRepositoryImpl repository = new HoroscopeRepositoryImpl();
                    repository.remote = c.horoscopeRemoteProvider.get();
                    repository.cache = new StringSetHolder();
                    HoroscopeFreeQuestionPreferences preferences = new HoroscopeFreeQuestionPreferences();
                    preferences.sharedPreferences = c.sharedPreferencesProvider.get();
                    repository.preferences = preferences;
                    OfferScreenState horoscopeDatabase = new OfferScreenState();
                    horoscopeDatabase.dao = db.userDao();
                    repository.horoscopeDatabase = horoscopeDatabase;
                    HeaderInfoDatabase headerInfoDatabase = new HeaderInfoDatabase();
                    headerInfoDatabase.dao = db.feedDao();
                    repository.headerInfoDatabase = headerInfoDatabase;
                    return (T) repository;
                }
                // The profile feeds (the user's own and friends' birth-chart pages)
                // from the back end, their components mapped by every feed factory in the build, the
                // last one kept in the app's database.
                case 401: {
                    ProfileFeedRepository repository = new ProfileFeedRepository();
                    // ProfileFeedApiClient gets its own FeedComponentMapper over a fresh factory
                    // list, separate from the horoscope deserializer's.
                    repository.remote = new ProfileFeedApiClient(c.nebulaApiProvider.get(), new FeedComponentMapper(feedComponentFactories()), c.context());
                    DatabaseClient profileDatabase = new DatabaseClient();
                    profileDatabase.dao = c.nebulaDatabaseProvider.get().profileDao();
                    repository.profileDatabase = profileDatabase;
                    return (T) repository;
                }
                // Firebase's Remote Config (the app's Firebase project, set up by its
                // start-up provider), the defaults stored before the first read.
                case 100: {
                    ConfigPreferences preferences = new ConfigPreferences();
                    preferences.sharedPreferences = c.sharedPreferencesProvider.get();
                    PremiumConfigDeserializer premiumConfigDeserializer = new PremiumConfigDeserializer();
                    premiumConfigDeserializer.sharedPreferences = c.sharedPreferencesProvider.get();
                    // Both the config preferences and the premium config deserializer read the
                    // same shared preferences file.
                    RemoteConfigServiceImpl service = new RemoteConfigServiceImpl(FirebaseRemoteConfig.getInstance(), preferences, premiumConfigDeserializer);
                    // setDefaults() runs before the service is returned, so no reader ever sees
                    // the service without its defaults.
                    service.setDefaults();
                    return (T) service;
                }
                // The local rooms' repository over the graph's API, with the
                // user's rooms kept in memory.
                case 800: {
                    // Wrapped in ReviewRepositoryHolder here; case 102 unwraps it again with
                    // getRepository().
                    NebulatalkRoomRepository repository = new NebulatalkRoomRepository();
                    repository.remote = new RemoteHolder(c.nebulaApiProvider.get());
                    repository.roomCache = new LocalRoomsHolder();
                    return (T) new ReviewRepositoryHolder(repository);
                }
                // Room opens the file on first access, not at build(); DoubleCheck keeps one
                // RoomDatabase for every DAO wrapper in this component.
                case 801: return (T) Room.databaseBuilder(c.context(), NebulaDatabase.class, "nebula_database").build();
                // The direct chats over the graph's API, each room and message kept in the database.
                case 802: {
                    // The direct chats keep their rooms and messages through astrologerChatDao of
                    // the shared database.
                    DirectChatDatabase database = new DirectChatDatabase();
                    database.dao = c.nebulaDatabaseProvider.get().astrologerChatDao();
                    NebulatalkDirectChatRepository repository = new NebulatalkDirectChatRepository();
                    repository.database = database;
                    repository.preferences = c.nebulatalkPreferencesProvider.get();
                    repository.remote = new RemoteHolder(c.nebulaApiProvider.get());
                    return (T) new DirectChatUseCase(repository);
                }
                // data
                case 200: return (T) new ModuleProvider(ApiUrls.INSTANCE, c.horoscopeDeserializerProvider::get, ExtendedInfoDeserializer::new,
                        AstrologerChatMessageDeserializer::new, c::compatibilityDeserializer, 0).get();
                // The scoped clock that requestSigner() hands to RequestSigner.
                case 201: return (T) AndroidClockFactory.createKronosClock(c.context());
                // Scoped, so HeaderInterceptor, ElkLogger and the user repository of case 101
                // share one UserZodiacResolver.
                case 202: return (T) new UserZodiacResolver();
                case 203: return (T) c.requestSigner();
                // Runs okHttpClient() once; every Retrofit that case 205 builds receives this same
                // client through the supplier.
                case 204: return (T) c.okHttpClient();
                // Every retrofitProvider.get() runs this line with a new ModuleProvider, whose
                // suppliers return the scoped client, Gson and preferences.
                case 205: return (T) new ModuleProvider(ApiUrls.INSTANCE, c::context, c.okHttpClientProvider::get, c.gsonProvider::get,
                        c.sharedPreferencesProvider::get, 1).get();
                case 700: {
                    // Its remote, preferences and in-memory cache are set as fields before the
                    // repository is returned.
                    PaymentRepository repository = new PaymentRepository();
                    PaymentRemote remote = new PaymentRemote();
                    remote.api = c.nebulaApiProvider.get();
                    repository.remote = remote;
                    SharedPreferencesHolder preferences = new SharedPreferencesHolder();
                    preferences.sharedPreferences = c.sharedPreferencesProvider.get();
                    repository.preferences = preferences;
                    repository.cache = new PaymentMethodsHolder();
                    return (T) repository;
                }
                case 701: {
                    BalanceRepositoryImpl repository = new BalanceRepositoryImpl();
                    BalanceRemote remote = new BalanceRemote();
                    remote.api = c.nebulaApiProvider.get();
                    repository.remote = remote;
                    // The balance is kept both in an in-memory BalanceCache and in the shared
                    // preferences file.
                    repository.cache = new BalanceCache();
                    genesis.nebula.data.source.preferences.BalancePreferences preferences = new genesis.nebula.data.source.preferences.BalancePreferences();
                    preferences.sharedPreferences = c.sharedPreferencesProvider.get();
                    repository.preferences = preferences;
                    return (T) new SubscriptionInteractor(repository);
                }
                case 702: {
                    // The purchase repository is wrapped in RepositoryHolder, the type
                    // purchaseUseCaseProvider declares.
                    CurrentPurchaseRepository repository = new CurrentPurchaseRepository();
                    AstrologerStateHolder remote = new AstrologerStateHolder();
                    remote.api = c.nebulaApiProvider.get();
                    repository.remote = remote;
                    repository.cache = new TextHolder3();
                    return (T) new RepositoryHolder(repository);
                }
                // The TriggerParamsHolder is made here and owned by the scoped ExchangeUseCase, so
                // the trigger it keeps is shared app-wide.
                case 703: return (T) new ExchangeUseCase(new TriggerParamsHolder());
                // SupervisorJob lets one child coroutine fail without cancelling the rest of the
                // scope, and Dispatchers.IO runs them off the main thread; nothing in this
                // component cancels the scope.
                case 206: return (T) CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
                // The engines are made when the application starts; their APIs reach the back end
                // that the environment setting names when each event is sent.
                case 207: return (T) new ChargebacksApi() {
                    @Override
                    public Object sendEvent(ChargebacksEventEntity body, Continuation<? super Unit> continuation) {
                        // Each event asks retrofitProvider for a Retrofit and builds a new service
                        // proxy, then forwards the body and continuation; from Java a Kotlin
                        // suspend function takes the continuation and returns either its result or
                        // the suspension marker.
                        return c.retrofitProvider.get().create(ChargebacksApi.class).sendEvent(body, continuation);
                    }
                };
                case 208: return (T) new CustomerEventApi() {
                    @Override
                    public Object sendCustomerEvent(CustomerEventEntity body, Continuation<? super Unit> continuation) {
                        // Same deferral as the chargebacks API: a new Retrofit and proxy for each
                        // customer event.
                        return c.retrofitProvider.get().create(CustomerEventApi.class).sendCustomerEvent(body, continuation);
                    }
                };
                case 209: return (T) new MetricTreeApi() {
                    @Override
                    public Object sendEvent(MetricTreeEventRequest body, Continuation<? super Unit> continuation) {
                        // Same deferral for each metric tree request.
                        return c.retrofitProvider.get().create(MetricTreeApi.class).sendEvent(body, continuation);
                    }
                };
                // The batcher runs on the shared application scope of case 206.
                case 210: return (T) new EventBatcherImpl(c.applicationScopeProvider.get());
                // A second Room database in its own file, separate from case 801's; scoped, so the
                // logger and every LogSyncManagerImpl share it.
                case 211: return (T) Room.databaseBuilder(c.context(), LoggerCacheDatabase.class, "logger_cache.db").build();
                // Each new manager gets the shared cache DAO but a LogApi from the Retrofit built
                // on this call.
                case 212: return (T) new LogSyncManagerImpl(c.loggerCacheDatabaseProvider.get().getDao(), c.retrofitProvider.get().create(LogApi.class));
                // ElkLogger writes to the same cache database the sync managers read from, on the
                // shared application scope.
                case 213: return (T) new ElkLogger(c.context(), c.loggerCacheDatabaseProvider.get(), c.userCacheProvider.get(), c.applicationScopeProvider.get());
                // The app's own back end's engine: its tracker posts the chat, purchase, push and
                // deep link contexts to the analytics event service.
                case 214: return (T) new NebulaEngine(() -> c.retrofitProvider.get().create(NebulaApi.class), java.util.Collections.singletonList(new ScopedEventLogger()));
                case 300: return (T) new genesis.nebula.infrastructure.webtoapp.WebToAppFlowManager();
                // The reports repository over the app's API, its reports
                // in memory and its flags in the app's preferences.
                case 500: {
                    CompatibilityReportRepository repository = new CompatibilityReportRepository();
                    PreferencesHolder preferences = new PreferencesHolder();
                    preferences.sharedPreferences = c.sharedPreferencesProvider.get();
                    repository.preferences = preferences;
                    repository.cache = new ReportsState();
                    ApiHolder remote = new ApiHolder();
                    remote.api = c.nebulaApiProvider.get();
                    repository.remote = remote;
                    return (T) repository;
                }
                // Getting this builds the scoped reports repository and the user interactor of
                // case 102 if needed; the HoroscopeRemoteSource is made new for this interactor.
                case 501: return (T) new FeedInteractor(c.compatibilityRepositoryProvider.get(), new HoroscopeRemoteSource(c.nebulaApiProvider.get()), c.userInteractorProvider.get());
                // The user repository over the app's preferences, the graph's user
                // cache and API, and the app's database with its user table.
                case 101: {
                    // Each part is set as a field; the preferences and token storage below are
                    // separate wrappers over the same shared preferences file.
                    UserRepositoryImpl repository = new UserRepositoryImpl();
                    UserPreferences preferences = new UserPreferences();
                    preferences.sharedPreferences = c.sharedPreferencesProvider.get();
                    repository.preferences = preferences;
                    UserRemote remote = new UserRemote();
                    remote.api = c.nebulaApiProvider.get();
                    repository.userRemote = remote;
                    UserTokenStorage tokens = new UserTokenStorage();
                    tokens.sharedPreferences = c.sharedPreferencesProvider.get();
                    repository.remoteConfig = tokens;
                    repository.cache = c.userCacheProvider.get();
                    // The account's deletion clears the app database too
                    repository.db = c.nebulaDatabaseProvider.get();
                    UserDatabase userDatabase = new UserDatabase();
                    // The user table's DAO is made over the same database instance the repository
                    // holds.
                    userDatabase.api = new UserOrmDao_Impl(repository.db);
                    repository.userDatabase = userDatabase;
                    return (T) repository;
                }
                // The user use case; its local rooms are the community's repository.
                case 105: return (T) new LaunchTracker(c.sharedPreferencesProvider.get());
                // Getting this builds the user, horoscope, friend, local room and astrologer chat
                // singletons if needed; the local room repository is unwrapped from its
                // ReviewRepositoryHolder, and AstrologersRepository is made new here.
                case 102: return (T) new UserInteractor(c.userRepositoryProvider.get(), c.horoscopeRepositoryProvider.get(),
                        c.friendRepositoryProvider.get(), c.localRoomUseCaseProvider.get().getRepository(),
                        c.astrologerChatRepositoryProvider.get(), new AstrologersRepository(c.nebulaApiProvider.get()),
                        c.nebulaApiProvider.get());
                // The user's friends: the members on the back end, kept in the database's user table.
                case 103: {
                    // One database backs the user, header info, horoscope and profile wrappers
                    // below; each wrapper is new and owned by this repository alone.
                    NebulaDatabase db = c.nebulaDatabaseProvider.get();
                    FriendRepository repository = new FriendRepository();
                    UserAccountRemote userRemote = new UserAccountRemote();
                    userRemote.api = c.nebulaApiProvider.get();
                    repository.userRemote = userRemote;
                    UserDatabase userDatabase = new UserDatabase();
                    userDatabase.api = new UserOrmDao_Impl(db);
                    repository.userDatabase = userDatabase;
                    FriendCreateUseCase remote = new FriendCreateUseCase();
                    remote.api = c.nebulaApiProvider.get();
                    repository.remote = remote;
                    // userDatabaseSource receives the scoped RemoteHoroscopeRepository of case 81.
                    repository.userDatabaseSource = c.horoscopeRemoteProvider.get();
                    HeaderInfoDatabase headerInfo = new HeaderInfoDatabase();
                    headerInfo.dao = db.feedDao();
                    repository.userCache = headerInfo;
                    OfferScreenState horoscopes = new OfferScreenState();
                    horoscopes.dao = db.userDao();
                    repository.friendApi = horoscopes;
                    ChatSettingsHolder profiles = new ChatSettingsHolder();
                    profiles.config = new ProfileDao_Impl(db);
                    repository.friendSync = profiles;
                    return (T) repository;
                }
                // The astrologer chat repository: the chat service and the live chat's socket, the chats
                // kept in the app's database, premium and the chat's flags in the app's preferences.
                case 104: {
                    AstrologerChatRepositoryImpl repository = new AstrologerChatRepositoryImpl();
                    // The scoped LiveChatRepository of case 601, so this repository and any other
                    // user of that case share one instance.
                    repository.remote = c.liveChatRepositoryProvider.get();
                    DaoHolder database = new DaoHolder();
                    database.dao = new AstrologerDao(c.nebulaDatabaseProvider.get());
                    repository.database = database;
                    // The analytics service holds only the initializer's provider, so giving it to
                    // this repository here does not build the engines.
                    repository.analytics = c.analyticsServiceProvider.get();
                    // PremiumState wraps the scoped premium use case of case 19.
                    repository.premiumCache = new PremiumState(c.premiumUseCaseProvider.get());
                    repository.preferences = new PreferenceStore(c.sharedPreferencesProvider.get());
                    return (T) repository;
                }
                // The chats' sync state over the app database's chat messages.
                case 900: return (T) new genesis.nebula.infrastructure.syncdata.provider.chat.SyncDataChatProvider(
                        new genesis.nebula.infrastructure.syncdata.provider.chat.SyncDataChatProvider.ChatSyncRepository(
                                new ChatLocalSourceImpl(new ChatMessageDao(c.nebulaDatabaseProvider.get()))));
                // An id with no case label throws AssertionError carrying the id, at that
                // provider's first get() rather than in initialize().
                default: throw new AssertionError(id);
            }
        }
    }
}
