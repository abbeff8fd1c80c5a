package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import genesis.nebula.module.activity.MainActivity;

import java.util.Collections;
import java.util.Map;

/**
 * The main activity's component, written by hand in the form Dagger generates: it injects
 * MainActivity, builds the fragments' components and gives Hilt the activity's view-model factory.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    public final AppComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    final Activity activity;
    private final ActivityComponentImpl activityComponent = this;

    Provider<GooglePayTokenService> googlePayTokenServiceProvider;
    Provider<MainActivityLifecycleObserver> mainActivityLifecycleObserverProvider;
    Provider<MainPresenter> mainPresenterProvider;
    Provider<ScreenshotLogger> screenshotLoggerProvider;
    Provider<DesignSemantic> designSemanticProvider;
    Provider<ScreenShotHelper> screenShotHelperProvider;
    Provider<MainScreenNavigatorImpl> fragmentNavigatorImpl3Provider;
    // The activity's Play Billing manager.
    Provider<RoomStore> billingManagerProvider;
    Provider<PurchaseScreenListener> purchaseRouterProvider;
    // the payment service's sheet and the device's Google Pay.
    Provider<PaymentPresenter> paymentPresenterProvider;
    Provider<GooglePayPurchaser> googlePayProvider;
    // the chats' intro offer: its purchase screen and the pinned (keen) offer.
    Provider<PurchaseScreenContract> introOfferRouterProvider;
    Provider<KeenOfferService> keenOfferServiceProvider;
    Provider<SelectionListener> chatSpecialOfferLaunchServiceProvider;
    // The tab bar's ad manager.
    Provider<ScreenLifecycle> adManagerProvider;
    Provider<DelayedTaskQueue> orderScreenManagerProvider;
    Provider<DataResultListener> priorityScreenManagerProvider;
    Provider<Checkable> nebulatalkDeepLinkHandlerProvider;

    ActivityComponentImpl(AppComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
        initialize();
    }

    // The presenter reads the token service, the observer and the navigator, so those come first.
    private void initialize() {
        googlePayTokenServiceProvider = DoubleCheck.provider(new SwitchingProvider<GooglePayTokenService>(activityComponent, 0));
        mainActivityLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider<MainActivityLifecycleObserver>(activityComponent, 1));
        fragmentNavigatorImpl3Provider = DoubleCheck.provider(new SwitchingProvider<MainScreenNavigatorImpl>(activityComponent, 6));
        mainPresenterProvider = DoubleCheck.provider(new SwitchingProvider<MainPresenter>(activityComponent, 2));
        screenshotLoggerProvider = DoubleCheck.provider(new SwitchingProvider<ScreenshotLogger>(activityComponent, 3));
        designSemanticProvider = DoubleCheck.provider(new SwitchingProvider<DesignSemantic>(activityComponent, 4));
        screenShotHelperProvider = DoubleCheck.provider(new SwitchingProvider<ScreenShotHelper>(activityComponent, 5));
        billingManagerProvider = DoubleCheck.provider(new SwitchingProvider<RoomStore>(activityComponent, 700));
        purchaseRouterProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseScreenListener>(activityComponent, 701));
        paymentPresenterProvider = DoubleCheck.provider(new SwitchingProvider<PaymentPresenter>(activityComponent, 702));
        googlePayProvider = DoubleCheck.provider(new SwitchingProvider<GooglePayPurchaser>(activityComponent, 703));
        introOfferRouterProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseScreenContract>(activityComponent, 704));
        keenOfferServiceProvider = DoubleCheck.provider(new SwitchingProvider<KeenOfferService>(activityComponent, 705));
        chatSpecialOfferLaunchServiceProvider = DoubleCheck.provider(new SwitchingProvider<SelectionListener>(activityComponent, 706));
        adManagerProvider = DoubleCheck.provider(new SwitchingProvider<ScreenLifecycle>(activityComponent, 100));
        orderScreenManagerProvider = DoubleCheck.provider(new SwitchingProvider<DelayedTaskQueue>(activityComponent, 101));
        priorityScreenManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataResultListener>(activityComponent, 102));
        nebulatalkDeepLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<Checkable>(activityComponent, 103));
    }

    // The stored user's id.
    UserIdProvider billingManagerUserId() {
        genesis.nebula.data.source.preferences.UserPreferences users = new genesis.nebula.data.source.preferences.UserPreferences();
        users.sharedPreferences = singletonComponent.sharedPreferencesProvider.get();
        return () -> {
            genesis.nebula.data.entity.user.UserEntity user = users.getUser();
            return user == null ? null : user.getId();
        };
    }

    // the billing manager, connected to Play as it is made. Its user id
    // is the stored user's, and a confirmed subscription's time is kept in the app's preferences.
    RoomStore billingManager() {
        AppComponentImpl app = singletonComponent;
        SharedPreferences preferences = app.sharedPreferencesProvider.get();
        UserIdProvider userId = billingManagerUserId();
        TimeRepository time = purchaseTime -> preferences.edit().putLong("subscriptionPurchaseTime", purchaseTime).apply();
        BillingManagerImpl manager = new BillingManagerImpl(activity, userId, app.premiumUseCaseProvider.get(),
                app.purchaseUseCaseProvider.get(), app.analyticsServiceProvider.get(), app.remoteConfigServiceProvider.get(), time);
        manager.fetchAll().subscribe(ignored -> { }, error -> { });
        return manager;
    }

    // How a chat product is bought: through the store (the billing presenter, whose failures show
    // the payment's error screens over the buying screen), or through the payment service's
    // methods sheet (the payment presenter).
    PurchaseScreenListener purchaseRouter() {
        AppComponentImpl app = singletonComponent;
        MainActivity main = (MainActivity) activity;
        BillingPresenter store = new BillingPresenter(billingManagerProvider.get(), app.balanceUseCaseProvider.get(),
                app.analyticsServiceProvider.get(), app.exchangeUseCaseProvider.get(), new ScreenFragmentHolder(main), main);
        return new ChatPurchaseRouter(store, paymentPresenterProvider.get());
    }

    // The payment sheet: the saved methods and the orders of the payment service, its sheets,
    // checkout page and error screens opened by its router.
    PaymentPresenter paymentPresenter() {
        AppComponentImpl app = singletonComponent;
        PaymentPresenter presenter = new PaymentPresenter();
        presenter.router = new ChatPaymentNavigator((MainActivity) activity);
        presenter.analytics = app.analyticsServiceProvider.get();
        presenter.purchaseSource = new PaymentUseCase(app.paymentRepositoryProvider.get());
        presenter.googlePayManager = googlePayProvider.get();
        presenter.balanceUseCase = app.balanceUseCaseProvider.get();
        return presenter;
    }

    // The app's Google Pay purchases: the device's Google Pay client, and the payment service's
    // Google Pay order. No check of a pending order is made: GooglePayPurchaseHandler never asks it.
    GooglePayPurchaser googlePay() {
        AppComponentImpl app = singletonComponent;
        ResultCallback14 verification = (token, nonce, handler) -> handler.invoke(ResultState2.Empty.INSTANCE);
        return new GooglePayPurchaseHandler(app.paymentRepositoryProvider.get(), verification,
                new GooglePayHandler((MainActivity) activity, app.remoteConfigServiceProvider.get()));
    }

    // The intro offer kept in the app's preferences, read from the back end once when none is kept.
    PurchaseScreenContract introOfferRouter() {
        AppComponentImpl app = singletonComponent;
        AstrologerIntroOfferRepository offers = introOffers();
        offers.getRefreshFlow().subscribe(ignored -> { }, error -> { });
        return new IntroOfferRouter(new SubscriptionProvider(offers), app.balanceUseCaseProvider.get(),
                purchaseRouterProvider.get(), app.remoteConfigServiceProvider.get());
    }

    AstrologerIntroOfferRepository introOffers() {
        AppComponentImpl app = singletonComponent;
        AstrologerIntroOfferRepository offers = new AstrologerIntroOfferRepository();
        offers.preferences = new genesis.nebula.data.source.preferences.IntroOfferPreferences();
        offers.preferences.sharedPreferences = app.sharedPreferencesProvider.get();
        offers.remote = new AstrologerIntroOfferRemote(app.nebulaApiProvider.get());
        return offers;
    }

    KeenOfferService keenOfferService() {
        AppComponentImpl app = singletonComponent;
        return new IntroOfferNavigator(billingManagerProvider.get(), introOfferRouterProvider.get(),
                app.remoteConfigServiceProvider.get(), app.analyticsServiceProvider.get());
    }

    // The chat special offer's launcher: the visits of the Astrologers tab, the balance, the chat
    // and a profile, each counted by its tracker over the balance use case; the offers open over
    // the activity.
    SelectionListener chatSpecialOfferLaunchService() {
        AppComponentImpl app = singletonComponent;
        RemoteConfig config = app.remoteConfigServiceProvider.get();
        SubscriptionInteractor balanceUseCase = app.balanceUseCaseProvider.get();
        java.util.Map<ScreenController.Tab, ScreenController> trackers = new java.util.EnumMap<>(ScreenController.Tab.class);
        trackers.put(ScreenController.Tab.Astrologers, new BalanceCheckAdapter(balanceUseCase));
        trackers.put(ScreenController.Tab.Balance, new BalanceScreenCondition(config, balanceUseCase));
        trackers.put(ScreenController.Tab.Chat, new SessionGate(balanceUseCase));
        trackers.put(ScreenController.Tab.Profile, new ProfileRedirectRule(config, balanceUseCase));
        return new TabTrackerCoordinator(trackers, config, balanceUseCase, new ChatSpecialOfferRouter((MainActivity) activity));
    }

    // The win-back offer (one for the activity): where the user's premium status (the stored one, or
    // on a win-back link the one loaded again) asks for it, its page opens over the tabs through
    // the screen queue, and the server is told it was shown.
    private PicturePremiumOffer winbackService;

    PicturePremiumOffer winbackService() {
        if (winbackService == null) {
            AppComponentImpl app = singletonComponent;
            winbackService = new PicturePremiumOffer(app.userInteractorProvider.get(), app.premiumUseCaseProvider.get(),
                    app.remoteConfigServiceProvider.get(), new WinbackNavigator((MainActivity) activity, orderScreenManagerProvider.get()));
        }
        return winbackService;
    }

    // The deep links (an app link, a link wrapped in its "data" parameter, a
    // dynamic link) reach the app's JSON callbacks on the UI thread: onboarding's, the page links'
    // and the attribution links'.
    private IntentResultListener dynamicLinkService() {
        JsonUiThreadBridge remoteData = new JsonUiThreadBridge((MainActivity) activity,
                java.util.Arrays.<JsonCallback>asList(new OnboardingDeepLinkHandler(), nebulatalkDeepLinkHandlerProvider.get(),
                        globalDeepLinkHandler()));
        return new DeepLinkService(activity, java.util.Arrays.<AppLinkRouter>asList(new ViewIntentLinkRouter(), new DynamicLinkRouter()), remoteData);
    }

    // The page links' handler: a link's page opens its tab (and the page's
    // screen) through the main navigator; the tabs' presenter asks it again for a link that came
    // before the tabs stood. Its report and zodiac links go to SharedCompatibilityLinkHandler.
    Checkable nebulatalkDeepLinkHandler() {
        AppComponentImpl app = singletonComponent;
        MainActivity main = (MainActivity) activity;
        AnalyticsService analytics = app.analyticsServiceProvider.get();
        UserInteractor user = app.userInteractorProvider.get();
        ConfigProvider launchTracker = app.launchTrackerProvider.get();
        return new NebulatalkDeepLinkHandler(analytics, user, new AstrologerLoader(new AstrologersRepository(app.nebulaApiProvider.get())),
                launchTracker, new DeepLinkScreenRouter(main), main,
                new SharedCompatibilityLinkHandler(analytics, user, app.feedInteractorProvider.get(), launchTracker, new ActivityRouter(main)));
    }

    // The attribution links' handler (DeepLinkHandler3): a web premium
    // token goes to the premium service, the referrer and campaign are kept, the friend and
    // compatibility invitations are posted for the compatibility screens, a media link sets the chat
    // funnel and opens the premium paywall, and each link reaches the priority screens (offers); a
    // win-back page loads the premium status again and opens the win-back offer where it asks for it.
    private JsonCallback globalDeepLinkHandler() {
        AppComponentImpl app = singletonComponent;
        MainActivity main = (MainActivity) activity;
        android.content.SharedPreferences preferences = app.sharedPreferencesProvider.get();
        AnalyticsService analytics = app.analyticsServiceProvider.get();
        ChatTracker premiumService = new SubscriptionManager(billingManagerUserId(), app.premiumUseCaseProvider.get(),
                billingManagerProvider.get(), analytics, app.purchaseUseCaseProvider.get(), app.remoteConfigServiceProvider.get());
        ScreenNavigator navigator = screenNavigator();
        PaywallController paywall = fromChat -> () -> navigator.showConfirmation(new ScreenDestination(null, UpsaleType.Main), null);
        return new DeepLinkHandler3(analytics, new CampaignStore(preferences), new ReferrerStore(preferences), premiumService,
                priorityScreenManagerProvider.get(), paywall, app.webToAppFlowManagerProvider.get(), winbackService()::invoke, main,
                new UserFunnelUseCase(new FunnelRepository(preferences)));
    }

    // The activity's screen navigator: it puts screens over the tabs through the screen queue.
    private ScreenNavigator screenNavigator() {
        AppComponentImpl app = singletonComponent;
        return new ScreenNavigator((MainActivity) activity, app.webToAppFlowManagerProvider.get(), orderScreenManagerProvider.get(),
                app.remoteConfigServiceProvider.get());
    }

    // The ad manager plays an ad schedule's placements through the ad controller
    // (a stand-in: no ad engine here) and keeps their outcomes in the session's store; a rewarded
    // turn goes to the rewarded-video policy first.
    ScreenLifecycle adManager() {
        AppComponentImpl app = singletonComponent;
        MainActivity main = (MainActivity) activity;
        AnalyticsService analytics = app.analyticsServiceProvider.get();
        RewardedVideoAdPolicy policy = new RewardedVideoAdPolicy(app.remoteConfigServiceProvider.get(),
                app.sharedPreferencesProvider.get(), main, analytics, new VideoPreviewPresenter(main));
        return new AdQueueManager(new stubs.ads.NoAdController(), new stubs.ads.SessionAdStore(), policy, analytics, main);
    }

    // The screen queue of the activity: its screens wait their turn, and each is
    // shown in the activity's host container (the in-app review's flow for a review request).
    DelayedTaskQueue orderScreenManager() {
        MainActivity main = (MainActivity) activity;
        return new DelayedTaskQueue(java.util.Arrays.<PopupListener>asList(new FragmentBackStackTracker(main),
                new InAppReviewHandler(main, singletonComponent.analyticsServiceProvider.get())));
    }

    // The priority screens: on each start of the tabs the offer presenter picks the screen to queue
    // over them (the age gate, the launch paywall, the alternative offer, a stored offer), and the
    // review trigger counts the session, and the win-back offer opens where the stored premium status
    // asks for it; the gift push (GiftPushService) queues the gift page where the config turns it on.
    DataResultListener priorityScreenManager() {
        AppComponentImpl app = singletonComponent;
        RemoteConfigService config = app.remoteConfigServiceProvider.get();
        WebToAppFlowSource webToAppFlow = app.webToAppFlowManagerProvider.get();
        DelayedTaskQueue queue = orderScreenManagerProvider.get();
        ReviewCounterStore counters = new ReviewCounterStore();
        counters.preferences = new ReviewCounterPreferences();
        counters.preferences.sharedPreferences = app.sharedPreferencesProvider.get();
        PicturePremiumOffer winback = winbackService();
        return new BalanceOfferPresenter(app.premiumUseCaseProvider.get(),
                new UserFunnelUseCase(new FunnelRepository(app.sharedPreferencesProvider.get())), config, queue,
                winback::invoke,
                new AppReviewTrigger(config, app.launchTrackerProvider.get(), new ValueResolverHolder(counters), queue),
                new AgeVerifier(config, app.userRepositoryProvider.get(), app.kronosClockProvider.get()),
                screenNavigator(), app.kronosClockProvider.get(), new GiftPushService(config, screenNavigator(), activity),
                webToAppFlow, new genesis.nebula.module.astrologer.balance.main.deserializator.ChatBalanceLiveopsDeserializer(
                        config, app.kronosClockProvider.get()));
    }

    // The tabs' presenter: the stored user's identity, remote config, the tab bar that remote
    // config lists (each tab shown by its tab's provider) and the tabs' router. A new one for each
    // tabs screen, since an unbound presenter is not bound again.
    MainScreenPresenter mainScreenPresenter() {
        AppComponentImpl app = singletonComponent;
        MainActivity main = (MainActivity) activity;
        RemoteConfigService config = app.remoteConfigServiceProvider.get();
        UserInteractor user = app.userInteractorProvider.get();
        AnalyticsService analytics = app.analyticsServiceProvider.get();
        WebToAppFlowSource webToAppFlow = app.webToAppFlowManagerProvider.get();
        ChatUserState identity = new ChatUserState();
        identity.setFunnelUseCase(new UserFunnelUseCase(new FunnelRepository(app.sharedPreferencesProvider.get())));
        identity.setUserUseCase(user);
        java.util.Map<Integer, TabBarView> tabs = new java.util.HashMap<>();
        tabs.put(genesis.nebula.R.id.horoscopeMenuItemView, new ContextHoroscopeNavigator(main, analytics));
        tabs.put(genesis.nebula.R.id.compatibilityMenuItemView, new MainTabPresenter(main, app.feedInteractorProvider.get(),
                app.premiumUseCaseProvider.get(), analytics));
        tabs.put(genesis.nebula.R.id.nebulatalkMenuItemView, new TabBarFactory(main, user, config));
        tabs.put(genesis.nebula.R.id.guidesMenuItemView, new NavigationRouter(main, user, config, analytics));
        // The Astrologers tab (its unread chats' badge, the catalog as its page); its
        // visits count for the chat special offer's launcher.
        tabs.put(genesis.nebula.R.id.astrologersMenuItemView, new HoroscopeNavigatorImpl(main, user,
                new HoroscopeFacade(app.astrologerChatRepositoryProvider.get(), app.horoscopeRepositoryProvider.get()),
                app.balanceUseCaseProvider.get(), new AstrologerLoader(new AstrologersRepository(app.nebulaApiProvider.get())),
                chatSpecialOfferLaunchServiceProvider.get(), config, analytics));
        // The open-chat tab, which the bar shows after the Astrologers tab where the config turns the
        // chat tab on: the chats list as its page, its badge the chats' unread messages.
        tabs.put(genesis.nebula.R.id.chatsMenuItemView, new TabBarNavigator(main,
                new HoroscopeFacade(app.astrologerChatRepositoryProvider.get(), app.horoscopeRepositoryProvider.get()),
                config, analytics));
        MainScreenRouter router = new MainScreenRouter();
        router.setContext(main);
        MainScreenPresenter presenter = new MainScreenPresenter();
        presenter.setInteractor(identity);
        presenter.setConfig(config);
        presenter.setBottomNavigationMenuManager(new TabBarManager(app.premiumUseCaseProvider.get(), webToAppFlow, config,
                adManagerProvider.get(), tabs));
        presenter.setWebToAppFlowManager(webToAppFlow);
        presenter.setPriorityScreenManager(priorityScreenManagerProvider.get());
        presenter.setRemoteDataProvide(nebulatalkDeepLinkHandlerProvider.get());
        presenter.setRouter(router);
        presenter.setAnalyticsService(analytics);
        return presenter;
    }

    // The user manager (PaymentService) of the sign-up and the
    // account linking. Its advertising id is Play services', its push token OneSignal's (none while
    // OneSignal is not started), its install id AppsFlyer's; the messaging service's errors go to
    // the app's log.
    PaymentService walletService() {
        AppComponentImpl app = singletonComponent;
        android.content.Context context = app.context();
        AnalyticsService analytics = app.analyticsServiceProvider.get();
        Tracker oneSignal = () -> com.onesignal.OneSignal.isInitialized() ? com.onesignal.OneSignal.getUser().getPushSubscription().getToken() : null;
        ChatTracker premiumService = new SubscriptionManager(billingManagerUserId(), app.premiumUseCaseProvider.get(),
                billingManagerProvider.get(), analytics, app.purchaseUseCaseProvider.get(), app.remoteConfigServiceProvider.get());
        ProfileCallback messaging = new ProfileCallback() {
            @Override public void onCancel() { }
            @Override public void onRetry() { }
            @Override public void onSelect(ItemsContainer container, String feedId) { }
            @Override public void reportError(Throwable error) { AppLogger.INSTANCE.w("WalletService: " + error); }
        };
        return new WalletService(context, app.userInteractorProvider.get(), new DataSourceImpl(context), oneSignal,
                new AppsFlyerTracker(context), app.premiumUseCaseProvider.get(), premiumService, app.purchaseUseCaseProvider.get(),
                analytics, messaging, new NotificationPermissionAnalyticManager(context, analytics),
                new FreeMinutesUseCase(new FreeMinutesStore(app.sharedPreferencesProvider.get())), new SubscriptionProvider(introOffers()),
                new UserFunnelUseCase(new FunnelRepository(app.sharedPreferencesProvider.get())), app.remoteConfigServiceProvider.get(),
                app.remoteConfigServiceProvider.get());
    }

    public void injectMainActivity(MainActivity instance) {
        instance.mainActivityLifecycleObserver = mainActivityLifecycleObserverProvider.get();
        instance.presenter = mainPresenterProvider.get();
        instance.presenter.dynamicLinkService = dynamicLinkService();
        instance.screenshotLogger = screenshotLoggerProvider.get();
        instance.designSemantic = designSemanticProvider.get();
        instance.screenShotHelper = screenShotHelperProvider.get();
    }

    /** The classes of the @HiltViewModel view models; none is bound yet. */
    public Map<Class<?>, Boolean> viewModelKeys() {
        return Collections.<Class<?>, Boolean>emptyMap();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(),
                new ViewModelComponentBuilder(singletonComponent, retainedComponent));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder(activityComponent);
    }

    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final ActivityComponentImpl activityComponent;
        private Fragment fragment;

        FragmentCBuilder(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponentImpl build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(activityComponent, fragment);
        }
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
        private final ActivityComponentImpl activityComponent;
        private final int id;

        SwitchingProvider(ActivityComponentImpl activityComponent, int id) {
            this.activityComponent = activityComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            ActivityComponentImpl c = activityComponent;
            switch (id) {
                case 0: return (T) new GooglePayTokenService();
                case 1: return (T) new MainActivityLifecycleObserver();
                case 2: return (T) new MainPresenter(c.googlePayTokenServiceProvider.get(), c.mainActivityLifecycleObserverProvider.get(), c.fragmentNavigatorImpl3Provider.get());
                case 3: return (T) new ScreenshotLogger();
                case 4: return (T) new DesignSemantic(c.activity);
                case 5: return (T) new ScreenShotHelper();
                case 6: {
                    MainScreenNavigatorImpl navigator = new MainScreenNavigatorImpl();
                    navigator.context = (MainActivity) c.activity;
                    return (T) navigator;
                }
                case 700: return (T) c.billingManager();
                case 701: return (T) c.purchaseRouter();
                case 702: return (T) c.paymentPresenter();
                case 703: return (T) c.googlePay();
                case 704: return (T) c.introOfferRouter();
                case 705: return (T) c.keenOfferService();
                case 706: return (T) c.chatSpecialOfferLaunchService();
                case 100: return (T) c.adManager();
                case 101: return (T) c.orderScreenManager();
                case 102: return (T) c.priorityScreenManager();
                case 103: return (T) c.nebulatalkDeepLinkHandler();
                default: throw new AssertionError(id);
            }
        }
    }
}
