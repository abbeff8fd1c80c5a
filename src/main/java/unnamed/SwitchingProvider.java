/*
 * Turns one integer id into a newly built collaborator by reading four injected providers and
 * handing their values to a constructor. The id is fixed at construction, and get switches on it.
 * Ids 0 and 1 go through createInstance, which switches on the same field again. Each dependency
 * slot means something different per id, so whoever wires an instance must pass providers whose
 * values match that id's casts. Nothing is cached here: each call to get reads all four providers
 * again and constructs a new object.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import genesis.nebula.infrastructure.apitoken.ApiTokenManager;
import genesis.nebula.module.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

// Builds the dependency selected by providerId from the four injected providers.
public final class SwitchingProvider implements ml3 {
    /**
     * Selects the branch in get; 0 through 8 each have their own case, and any other value,
     * negative or larger, falls to the default branch.
     */
    public final int providerId;
    /**
     * Only dereferenced through getClass() in each branch, so a null module makes every call to
     * get fail with a NullPointerException before any object is built.
     */
    public final AnalyticsHelper module;
    /**
     * Slot one of four; its expected type changes per id, for example a MainActivity for id 2 but
     * SharedPreferences for the default branch, and a mismatch surfaces only at get time as a
     * ClassCastException.
     */
    public final ContextProvider dependency1;
    public final ContextProvider dependency2;
    public final ContextProvider dependency3;
    public final ContextProvider dependency4;

    /**
     * Stores the arguments without checking them; providerId comes last although the switch
     * depends on it, so a misplaced argument at the call site of matching type compiles silently.
     */
    public SwitchingProvider(AnalyticsHelper module, ContextProvider dependency1, ContextProvider dependency2, ContextProvider dependency3, ContextProvider dependency4, int providerId) {
        this.providerId = providerId;
        this.module = module;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
    }

    /**
     * Each branch reads dependency1 to dependency4 in that order, checks them, then passes them to
     * one constructor, so any side effects of those providers happen in slot order before
     * validation.
     */
    @Override
    public final Object get() {
        int providerId = this.providerId;
        AnalyticsHelper module = this.module;
        ContextProvider dependency4 = this.dependency4;
        ContextProvider dependency3 = this.dependency3;
        ContextProvider dependency2 = this.dependency2;
        ContextProvider dependency1 = this.dependency1;
        // Example: with providerId 4 the branch casts slot one to Context and slot four to
        // UserTokenStorage and returns an ApiTokenManager; with providerId 42 the default branch
        // runs and returns a SettingsRepositoryFactory.
        switch (providerId) {
            // Ids 0 and 1 share the same call because createInstance re-reads providerId to tell
            // them apart: 0 yields a TabBarNavigator and 1 a NavigationRouter, both typed as
            // TabBarView.
            case 0:
                return createInstance();
            case 1:
                return createInstance();
            case 2:
                // The cast happens before the null check, so a wrong type fails with
                // ClassCastException while a null value passes the cast and is caught by the
                // checks that follow.
                MainActivity context = (MainActivity) dependency1.get();
                AdEngine ironSrcRewardedEngine = (AdEngine) dependency2.get();
                AdEngine ironSrcInterstitialEngine = (AdEngine) dependency3.get();
                AnalyticsService analyticsService = (AnalyticsService) dependency4.get();
                // Invoked for its null check on module; the returned class is discarded.
                module.getClass();
                // Each check throws if its value is null, reporting the quoted name, which is why
                // locals such as config2 are checked under the name config.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(ironSrcRewardedEngine, "ironSrcRewardedEngine");
                Intrinsics.checkNotNullParameter(ironSrcInterstitialEngine, "ironSrcInterstitialEngine");
                Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
                // The two engines are passed in slot order, rewarded before interstitial; since
                // both are cast to AdEngine, swapping dependency2 and dependency3 at wiring would
                // swap them without any error.
                return new b35(context, ironSrcRewardedEngine, ironSrcInterstitialEngine, analyticsService);
            case 3:
                // Slot three is cast to PurchaseScreenListener yet checked as balanceService;
                // RemoteConfig comes from slot four here and for id 6, but from slot three for id
                // 5.
                SubscriptionProvider introOfferUseCase = (SubscriptionProvider) dependency1.get();
                SubscriptionInteractor balanceUseCase = (SubscriptionInteractor) dependency2.get();
                PurchaseScreenListener balanceService = (PurchaseScreenListener) dependency3.get();
                RemoteConfig config = (RemoteConfig) dependency4.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(introOfferUseCase, "introOfferUseCase");
                Intrinsics.checkNotNullParameter(balanceUseCase, "balanceUseCase");
                Intrinsics.checkNotNullParameter(balanceService, "balanceService");
                Intrinsics.checkNotNullParameter(config, "config");
                return new IntroOfferRouter(introOfferUseCase, balanceUseCase, balanceService, config);
            case 4:
                Context context2 = (Context) dependency1.get();
                UserZodiacResolver userCache = (UserZodiacResolver) dependency2.get();
                TextHolder3 purchaseCache = (TextHolder3) dependency3.get();
                UserTokenStorage preferences = (UserTokenStorage) dependency4.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(userCache, "userCache");
                Intrinsics.checkNotNullParameter(purchaseCache, "purchaseCache");
                Intrinsics.checkNotNullParameter(preferences, "preferences");
                return new ApiTokenManager(context2, userCache, purchaseCache, preferences);
            case 5:
                // AnalyticsService sits in slot four here, as for ids 0, 1 and 2, while id 8
                // expects it in slot two and the default branch in slot three.
                RoomStore billingManager = (RoomStore) dependency1.get();
                PurchaseScreenContract introOfferService = (PurchaseScreenContract) dependency2.get();
                RemoteConfig config2 = (RemoteConfig) dependency3.get();
                AnalyticsService analyticsService2 = (AnalyticsService) dependency4.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(billingManager, "billingManager");
                Intrinsics.checkNotNullParameter(introOfferService, "introOfferService");
                Intrinsics.checkNotNullParameter(config2, "config");
                Intrinsics.checkNotNullParameter(analyticsService2, "analyticsService");
                return new IntroOfferNavigator(billingManager, introOfferService, config2, analyticsService2);
            case 6:
                // Slot one must provide a FragmentActivity here, whereas ids 2 and 7 require a
                // MainActivity.
                FragmentActivity activity = (FragmentActivity) dependency1.get();
                WebToAppFlowSource webToAppFlowManager = (WebToAppFlowSource) dependency2.get();
                PlaybackController orderScreenManager = (PlaybackController) dependency3.get();
                RemoteConfig config3 = (RemoteConfig) dependency4.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(webToAppFlowManager, "webToAppFlowManager");
                Intrinsics.checkNotNullParameter(orderScreenManager, "orderScreenManager");
                Intrinsics.checkNotNullParameter(config3, "config");
                return new ScreenNavigator(activity, webToAppFlowManager, orderScreenManager, config3);
            case 7:
                MainActivity activity2 = (MainActivity) dependency1.get();
                JsonCallback onboardingProvider = (JsonCallback) dependency2.get();
                rg8 mainProvider = (rg8) dependency3.get();
                JsonCallback globalProvider = (JsonCallback) dependency4.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(activity2, "activity");
                Intrinsics.checkNotNullParameter(onboardingProvider, "onboardingProvider");
                Intrinsics.checkNotNullParameter(mainProvider, "mainProvider");
                Intrinsics.checkNotNullParameter(globalProvider, "globalProvider");
                // The three callbacks go into the list in the order onboarding, main, global,
                // matching slots two, three and four; mainProvider is cast to rg8 yet stored in a
                // JsonCallback array, so rg8 must be assignable to JsonCallback.
                return new JsonUiThreadBridge(activity2, CollectionUtilsKt.listOfElements(new JsonCallback[]{onboardingProvider, mainProvider, globalProvider}));
            case 8:
                UserInteractor userUseCase = (UserInteractor) dependency1.get();
                AnalyticsService analyticsService3 = (AnalyticsService) dependency2.get();
                // The only argument in this branch cast to ro5; it is null-checked like the
                // others.
                ro5 kronos = (ro5) dependency3.get();
                ConfigService configService = (ConfigService) dependency4.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(userUseCase, "userUseCase");
                Intrinsics.checkNotNullParameter(analyticsService3, "analyticsService");
                Intrinsics.checkNotNullParameter(kronos, "kronos");
                Intrinsics.checkNotNullParameter(configService, "configService");
                return new ReactiveLoader(userUseCase, analyticsService3, kronos, configService);
            default:
                // Reached for every id not matched above, including negative ids, so an unexpected
                // id does not throw at the switch but typically fails on this cast instead.
                SharedPreferences sharedPreferences = (SharedPreferences) dependency1.get();
                UserFunnelUseCase funnelUseCase = (UserFunnelUseCase) dependency2.get();
                AnalyticsService analyticsService4 = (AnalyticsService) dependency3.get();
                ConfigProvider launchTracker = (ConfigProvider) dependency4.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
                Intrinsics.checkNotNullParameter(funnelUseCase, "funnelUseCase");
                Intrinsics.checkNotNullParameter(analyticsService4, "analyticsService");
                Intrinsics.checkNotNullParameter(launchTracker, "launchTracker");
                return new SettingsRepositoryFactory(sharedPreferences, funnelUseCase, analyticsService4, launchTracker);
        }
    }

    /**
     * Builds the TabBarView for ids 0 and 1; any id other than 0 is treated as the
     * NavigationRouter case, so calling it directly on an instance with another id casts that
     * instance's providers to the NavigationRouter types and may throw ClassCastException.
     */
    public final TabBarView createInstance() {
        int i = this.providerId;
        AnalyticsHelper analyticsHelper = this.module;
        ContextProvider contextProvider = this.dependency4;
        ContextProvider contextProvider2 = this.dependency3;
        ContextProvider contextProvider3 = this.dependency2;
        ContextProvider contextProvider4 = this.dependency1;
        // Both branches read slots one to four in order and differ only in slot one (MainActivity
        // versus Context) and slot two (HoroscopeFacade versus UserInteractor).
        if (i == 0) {
            MainActivity context = (MainActivity) contextProvider4.get();
            HoroscopeFacade astrologerChatUseCase = (HoroscopeFacade) contextProvider3.get();
            RemoteConfig config = (RemoteConfig) contextProvider2.get();
            AnalyticsService analyticsService = (AnalyticsService) contextProvider.get();
            analyticsHelper.getClass();
            // The MainActivity is checked under the name activity although the local is called
            // context.
            Intrinsics.checkNotNullParameter(context, "activity");
            Intrinsics.checkNotNullParameter(astrologerChatUseCase, "astrologerChatUseCase");
            Intrinsics.checkNotNullParameter(config, "config");
            Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
            return new TabBarNavigator(context, astrologerChatUseCase, config, analyticsService);
        } else {
            Context context2 = (Context) contextProvider4.get();
            UserInteractor userUseCase = (UserInteractor) contextProvider3.get();
            RemoteConfig config2 = (RemoteConfig) contextProvider2.get();
            AnalyticsService analyticsService2 = (AnalyticsService) contextProvider.get();
            analyticsHelper.getClass();
            Intrinsics.checkNotNullParameter(context2, "context");
            Intrinsics.checkNotNullParameter(userUseCase, "userUseCase");
            Intrinsics.checkNotNullParameter(config2, "config");
            Intrinsics.checkNotNullParameter(analyticsService2, "analyticsService");
            return new NavigationRouter(context2, userUseCase, config2, analyticsService2);
        }
    }
}
