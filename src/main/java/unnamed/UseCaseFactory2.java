/*
 * Creates one of twelve services, presenters or navigators on each get call, picked by the
 * factoryId set at construction; ids outside 0 to 10 build a ChatInfoService. Every case reads
 * firstProvider, then secondProvider, and casts each value to the type that case needs. It then
 * calls getClass on the held AnalyticsHelper and passes each value with its parameter name to
 * w15.f. Only after that does it call the target constructor with the two values in read order.
 * Unlike ObjectFactory, the dependencies go through constructors rather than field assignments,
 * and a new object is returned each time.
 */
package unnamed;

import android.content.Context;

import genesis.nebula.module.activity.MainActivity;

public final class UseCaseFactory2 implements ml3 {
    /**
     * Chooses the case in get. Values 0 to 10 are matched, and every other value falls to the
     * default.
     */
    public final int factoryId;
    public final AnalyticsHelper module;
    public final ContextProvider firstProvider;
    public final ContextProvider secondProvider;

    /**
     * The argument order decides which value each case reads first: contextProvider feeds the
     * first constructor argument of the built object and contextProvider2 the second. For example,
     * with id 5 they must yield a PurchaseUseCase and then a ChatRouter.
     */
    public UseCaseFactory2(AnalyticsHelper analyticsHelper, ContextProvider contextProvider,
                           ContextProvider contextProvider2, int i) {
        this.factoryId = i;
        this.module = analyticsHelper;
        this.firstProvider = contextProvider;
        this.secondProvider = contextProvider2;
    }

    @Override
    public final Object get() {
        int i = factoryId;
        AnalyticsHelper analyticsHelper = module;
        ContextProvider contextProvider = secondProvider;
        // The local names are swapped relative to the fields: contextProvider2 is firstProvider
        // and is read first in every case.
        ContextProvider contextProvider2 = firstProvider;

        switch (i) {
            case 0: {
                Context context = (Context) contextProvider2.get();
                AnalyticsService analyticsService = (AnalyticsService) contextProvider.get();
                // Calling getClass on a null reference throws NullPointerException, so with a null
                // AnalyticsHelper get fails here, after both providers were called but before the
                // target object is built.
                analyticsHelper.getClass();
                w15.f(context, "context");
                w15.f(analyticsService, "analyticsService");
                // Both values go to the constructor in the order they were read. If the two
                // providers were swapped at construction, the casts above fail first, not this
                // call.
                return new ContextHoroscopeNavigator(context, analyticsService);
            }

            case 1: {
                PurchaseRequester balanceInAppProvider = (PurchaseRequester) contextProvider2.get();
                FragmentTransitionHost balancePaymentProvider = (FragmentTransitionHost) contextProvider.get();
                analyticsHelper.getClass();
                w15.f(balanceInAppProvider, "balanceInAppProvider");
                w15.f(balancePaymentProvider, "balancePaymentProvider");
                return new PurchasePresenter(balanceInAppProvider, balancePaymentProvider);
            }

            case 2: {
                SubscriptionInteractor balanceUseCase = (SubscriptionInteractor) contextProvider2.get();
                AnalyticsService analyticsService = (AnalyticsService) contextProvider.get();
                analyticsHelper.getClass();
                w15.f(balanceUseCase, "balanceUseCase");
                w15.f(analyticsService, "analyticsService");
                return new BonusRepository(balanceUseCase, analyticsService);
            }

            case 3: {
                UserInteractor userUseCase = (UserInteractor) contextProvider2.get();
                AnalyticsService analyticsService = (AnalyticsService) contextProvider.get();
                analyticsHelper.getClass();
                w15.f(userUseCase, "userUseCase");
                w15.f(analyticsService, "analyticsService");
                return new TrackUserEventsService(userUseCase, analyticsService);
            }

            case 4: {
                MainActivity activity = (MainActivity) contextProvider2.get();
                RemoteConfig config = (RemoteConfig) contextProvider.get();
                analyticsHelper.getClass();
                w15.f(activity, "activity");
                w15.f(config, "config");
                // This is the only case here that needs a MainActivity. A provider that yields any
                // other Context fails this cast.
                return new GoogleIABService(activity, config);
            }

            case 5: {
                PurchaseUseCase useCase = (PurchaseUseCase) contextProvider2.get();
                ChatRouter router = (ChatRouter) contextProvider.get();
                analyticsHelper.getClass();
                w15.f(useCase, "useCase");
                w15.f(router, "router");
                return new BalancePresenter(useCase, router);
            }

            case 6: {
                RemoteConfig config = (RemoteConfig) contextProvider2.get();
                FreeMinutesUseCase freeMinutesUseCase = (FreeMinutesUseCase) contextProvider.get();
                analyticsHelper.getClass();
                w15.f(config, "config");
                w15.f(freeMinutesUseCase, "freeMinutesUseCase");
                return new FreeMinutesOffersService(config, freeMinutesUseCase);
            }

            case 7: {
                ChatSyncCallback astrologerProvider = (ChatSyncCallback) contextProvider2.get();
                ChatSyncCallback nebulatalkProvider = (ChatSyncCallback) contextProvider.get();
                analyticsHelper.getClass();
                w15.f(astrologerProvider, "syncDataChatAstrologerProvider");
                w15.f(nebulatalkProvider, "syncDataNebulatalkChatProvider");
                // The two callbacks are handed over as one list, with the first provider's
                // callback ahead of the second's. Both casts target the same type, so swapped
                // providers pass here without an error and only reverse the list order.
                return new SyncDataService(ArrayHelpers.toList(new ChatSyncCallback[]{astrologerProvider, nebulatalkProvider}));
            }

            case 8: {
                ProviderSource trackChatSpentService = (ProviderSource) contextProvider2.get();
                SubscriptionInteractor balanceUseCase = (SubscriptionInteractor) contextProvider.get();
                analyticsHelper.getClass();
                w15.f(trackChatSpentService, "trackChatSpentService");
                w15.f(balanceUseCase, "balanceUseCase");
                return new LocalRoomsService(trackChatSpentService, balanceUseCase);
            }

            case 9: {
                ProfileProvider advertisingIdService = (ProfileProvider) contextProvider2.get();
                ScreenLifecycle adManager = (ScreenLifecycle) contextProvider.get();
                analyticsHelper.getClass();
                w15.f(advertisingIdService, "advertisingIdService");
                w15.f(adManager, "adManager");
                return new DisposeInterstitialService(advertisingIdService, adManager);
            }

            case 10: {
                UserInteractor userUseCase = (UserInteractor) contextProvider2.get();
                AnalyticsService analyticsService = (AnalyticsService) contextProvider.get();
                analyticsHelper.getClass();
                w15.f(userUseCase, "userUseCase");
                w15.f(analyticsService, "analyticsService");
                return new SubscriptionService(userUseCase, analyticsService);
            }

            default: {
                // Any factoryId other than 0 to 10, negative ones included, arrives here and
                // builds a ChatInfoService from a HoroscopeFacade and an AnalyticsService.
                HoroscopeFacade astrologerChatUseCase = (HoroscopeFacade) contextProvider2.get();
                AnalyticsService analyticsService = (AnalyticsService) contextProvider.get();
                analyticsHelper.getClass();
                w15.f(astrologerChatUseCase, "astrologerChatUseCase");
                w15.f(analyticsService, "analyticsService");
                return new ChatInfoService(astrologerChatUseCase, analyticsService);
            }
        }
    }
}
