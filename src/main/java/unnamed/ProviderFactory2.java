/*
 * Acts as one Provider that can build any of 23 object types, picked by index. Each get call
 * creates a fresh instance, fills its fields from the four ContextProviders, always called in
 * first-to-fourth order, casts each result to the field's type, and returns the object. Indexes 0
 * to 21 each select a case; any other index builds an UpdateAppPresenter. Nothing is cached, so
 * repeated calls return distinct objects holding whatever the providers give at that moment.
 */
package unnamed;

import android.content.Context;

import genesis.nebula.data.source.preferences.BalancePreferences;
import genesis.nebula.module.activity.MainActivity;

public final class ProviderFactory2
        implements Provider {
    /**
     * Fixed at construction; it picks the switch case on every get call.
     */
    public final int index;
    /**
     * The meaning of each provider slot depends on index: Context, for example, is fourth for
     * index 10 but second for index 11, so callers must pass providers in the order the chosen
     * case reads them.
     */
    public final ContextProvider firstProvider;
    public final ContextProvider secondProvider;
    public final ContextProvider thirdProvider;
    public final ContextProvider fourthProvider;

    /**
     * The index comes last in the parameter list but is stored first; no range check happens here.
     */
    public ProviderFactory2(ContextProvider first, ContextProvider second, ContextProvider third, ContextProvider fourth, int index) {
        this.index = index;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
    }

    /**
     * A provider returning the wrong type throws ClassCastException at its cast, after earlier
     * providers have already been called; the partly filled object is then lost.
     */
    @Override
    public final Object get() {
        Object obj;
        switch (this.index) {
            // Index 0: ApiConfig with a preferences holder, API holder, context holder and
            // Analytics, read from slots one to four.
            case 0: {
                ApiConfig apiConfig = new ApiConfig();
                apiConfig.preferencesHolder = (PreferencesHolder4)this.firstProvider.get();
                apiConfig.apiHolder = (ApiHolder4)this.secondProvider.get();
                apiConfig.contextHolder = (ContextHolder2)this.thirdProvider.get();
                apiConfig.analytics = (Analytics)this.fourthProvider.get();
                obj = apiConfig;
                return obj;
            }
            // Index 1: BalanceController fills three fields from slots one to three; slot four is
            // still called and cast to DaoHolder, so a wrong type throws.
            case 1: {
                BalanceController balanceController = new BalanceController();
                balanceController.apiHolder = (ApiHolder5)this.firstProvider.get();
                balanceController.balancePreferences = (BalancePreferences)this.secondProvider.get();
                balanceController.pagingState = (PagingState)this.thirdProvider.get();
                // resolved but not stored
                DaoHolder daoHolder = (DaoHolder)this.fourthProvider.get();
                obj = balanceController;
                return obj;
            }
            // Index 2: HoroscopeRepository; slot three supplies a RemoteConfig stored in the
            // menuRepository field.
            case 2: {
                HoroscopeRepository horoscopeRepository = new HoroscopeRepository();
                horoscopeRepository.matchQuizView = (MatchQuizView)this.firstProvider.get();
                horoscopeRepository.analyticsService = (AnalyticsService)this.secondProvider.get();
                horoscopeRepository.menuRepository = (RemoteConfig)this.thirdProvider.get();
                horoscopeRepository.deepLinkHandler = (DeepLinkHandler)this.fourthProvider.get();
                obj = horoscopeRepository;
                return obj;
            }
            // Index 3: ChatRepository4 stores slots one, two and four; slot three's cast to
            // RepositoryHolder5 still runs.
            case 3: {
                ChatRepository4 chatRepository4 = new ChatRepository4();
                chatRepository4.purchaseListener = (PurchaseScreenListener)this.firstProvider.get();
                chatRepository4.roomStore = (RoomStore)this.secondProvider.get();
                // resolved but not stored
                RepositoryHolder5 repositoryHolder = (RepositoryHolder5)this.thirdProvider.get();
                chatRepository4.remoteConfig = (RemoteConfig)this.fourthProvider.get();
                obj = chatRepository4;
                return obj;
            }
            // Index 4: BalanceRepository reads slots in the same shape as case 3, storing one, two
            // and four.
            case 4: {
                BalanceRepository balanceRepository = new BalanceRepository();
                balanceRepository.subscriptionInteractor = (SubscriptionInteractor)this.firstProvider.get();
                balanceRepository.userInteractor = (UserInteractor)this.secondProvider.get();
                // resolved but not stored
                RepositoryHolder5 repositoryHolder = (RepositoryHolder5)this.thirdProvider.get();
                balanceRepository.roomStore = (RoomStore)this.fourthProvider.get();
                obj = balanceRepository;
                return obj;
            }
            // Index 5: BillingPurchaseHandler uses the same slot types as case 3,
            // PurchaseScreenListener, RoomStore, RepositoryHolder5 and RemoteConfig, under
            // different field names.
            case 5: {
                BillingPurchaseHandler billingPurchaseHandler = new BillingPurchaseHandler();
                billingPurchaseHandler.balanceService = (PurchaseScreenListener)this.firstProvider.get();
                billingPurchaseHandler.billingManager = (RoomStore)this.secondProvider.get();
                // resolved but not stored
                RepositoryHolder5 repositoryHolder = (RepositoryHolder5)this.thirdProvider.get();
                billingPurchaseHandler.config = (RemoteConfig)this.fourthProvider.get();
                obj = billingPurchaseHandler;
                return obj;
            }
            // Index 6: ChatPresenter stores slots two to four; slot one is still called and cast
            // to Context.
            case 6: {
                ChatPresenter chatPresenter = new ChatPresenter();
                // resolved but not stored
                Context context = (Context)this.firstProvider.get();
                chatPresenter.router = (ChatReviewsRouter)this.secondProvider.get();
                chatPresenter.interactor = (ChatOffersSource)this.thirdProvider.get();
                chatPresenter.analytic = (AnalyticsService)this.fourthProvider.get();
                obj = chatPresenter;
                return obj;
            }
            // Index 7: VideoPresenter; slot two is a RemoteConfig stored in the disposables field.
            case 7: {
                VideoPresenter videoPresenter = new VideoPresenter();
                videoPresenter.analyticsService = (AnalyticsService)this.firstProvider.get();
                videoPresenter.disposables = (RemoteConfig)this.secondProvider.get();
                videoPresenter.router = (ChatScreenRouter)this.thirdProvider.get();
                videoPresenter.actionManager = (HoroscopeContract)this.fourthProvider.get();
                obj = videoPresenter;
                return obj;
            }
            // Index 8: UserDataRepository; slot three is a RoomStore stored as billingManager.
            case 8: {
                UserDataRepository userDataRepository = new UserDataRepository();
                userDataRepository.userUseCase = (UserInteractor)this.firstProvider.get();
                userDataRepository.friendUseCase = (FriendUseCase)this.secondProvider.get();
                userDataRepository.billingManager = (RoomStore)this.thirdProvider.get();
                userDataRepository.zodiacSignUseCase = (ZodiacSignUseCase)this.fourthProvider.get();
                obj = userDataRepository;
                return obj;
            }
            // Index 9: CompatibilityDataProvider; slot two is a RepositoryHolder5 kept as
            // premiumUseCase.
            case 9: {
                CompatibilityDataProvider compatibilityDataProvider = new CompatibilityDataProvider();
                compatibilityDataProvider.userUseCase = (UserInteractor)this.firstProvider.get();
                compatibilityDataProvider.premiumUseCase = (RepositoryHolder5)this.secondProvider.get();
                compatibilityDataProvider.compatibilityUseCase = (FeedInteractor)this.thirdProvider.get();
                compatibilityDataProvider.userManager = (PaymentService)this.fourthProvider.get();
                obj = compatibilityDataProvider;
                return obj;
            }
            // Index 10: ErrorPresenter, with Context read last from slot four.
            case 10: {
                ErrorPresenter errorPresenter = new ErrorPresenter();
                errorPresenter.interactor = (UserIdProvider)this.firstProvider.get();
                errorPresenter.router = (Navigator)this.secondProvider.get();
                errorPresenter.analyticsService = (AnalyticsService)this.thirdProvider.get();
                errorPresenter.context = (Context)this.fourthProvider.get();
                obj = errorPresenter;
                return obj;
            }
            // Index 11: RelationshipChooserPresenter, with Context in slot two and an AnswerView
            // as router.
            case 11: {
                RelationshipChooserPresenter relationshipPresenter2 = new RelationshipChooserPresenter();
                relationshipPresenter2.router = (AnswerView)this.firstProvider.get();
                relationshipPresenter2.context = (Context)this.secondProvider.get();
                relationshipPresenter2.config = (RemoteConfig)this.thirdProvider.get();
                relationshipPresenter2.analytic = (AnalyticsService)this.fourthProvider.get();
                obj = relationshipPresenter2;
                return obj;
            }
            // Index 12: TypePresenter, with Context in slot four.
            case 12: {
                TypePresenter typePresenter = new TypePresenter();
                typePresenter.analyticsService = (AnalyticsService)this.firstProvider.get();
                typePresenter.interactor = (RequestMapper)this.secondProvider.get();
                typePresenter.router = (Dismissable)this.thirdProvider.get();
                typePresenter.context = (Context)this.fourthProvider.get();
                obj = typePresenter;
                return obj;
            }
            // Index 13: TrialPresenter, with Context in slot two and RemoteConfig in slot four.
            case 13: {
                TrialPresenter trialPresenter = new TrialPresenter();
                trialPresenter.analytics = (AnalyticsService)this.firstProvider.get();
                trialPresenter.context = (Context)this.secondProvider.get();
                trialPresenter.router = (SwitchView)this.thirdProvider.get();
                trialPresenter.config = (RemoteConfig)this.fourthProvider.get();
                obj = trialPresenter;
                return obj;
            }
            // Index 14: ArticlePresenter2, with Context first.
            case 14: {
                ArticlePresenter2 articlePresenter2 = new ArticlePresenter2();
                articlePresenter2.context = (Context)this.firstProvider.get();
                articlePresenter2.router = (CommunityChatRouter)this.secondProvider.get();
                articlePresenter2.analyticsService = (AnalyticsService)this.thirdProvider.get();
                articlePresenter2.interactor = (AstrologerService)this.fourthProvider.get();
                obj = articlePresenter2;
                return obj;
            }
            // Index 15: QuizRepository, with Context first and a ProfileView5 in slot four.
            case 15: {
                QuizRepository quizRepository = new QuizRepository();
                quizRepository.context = (Context)this.firstProvider.get();
                quizRepository.analyticsService = (AnalyticsService)this.secondProvider.get();
                quizRepository.analyticsEvents = (AnalyticsEvents)this.thirdProvider.get();
                quizRepository.profileView = (ProfileView5)this.fourthProvider.get();
                obj = quizRepository;
                return obj;
            }
            // Index 16: NebulatalkRepliesPresenter, with Context first.
            case 16: {
                NebulatalkRepliesPresenter nebulatalkRepliesPresenter = new NebulatalkRepliesPresenter();
                nebulatalkRepliesPresenter.context = (Context)this.firstProvider.get();
                nebulatalkRepliesPresenter.analyticsService = (AnalyticsService)this.secondProvider.get();
                nebulatalkRepliesPresenter.interactor = (NebulatalkRepliesInteractor)this.thirdProvider.get();
                nebulatalkRepliesPresenter.router = (NebulatalkRepliesRouter)this.fourthProvider.get();
                obj = nebulatalkRepliesPresenter;
                return obj;
            }
            // Index 17: FeedTagsPresenter; slot one must yield a MainActivity, not just any
            // Context.
            case 17: {
                FeedTagsPresenter feedTagsPresenter = new FeedTagsPresenter();
                feedTagsPresenter.activity = (MainActivity)this.firstProvider.get();
                feedTagsPresenter.analyticsService = (AnalyticsService)this.secondProvider.get();
                feedTagsPresenter.router = (Reloadable)this.thirdProvider.get();
                feedTagsPresenter.interactor = (FeedTagsInteractor)this.fourthProvider.get();
                obj = feedTagsPresenter;
                return obj;
            }
            // Index 18: GiftPushPresenter stores slots one, two and four; slot three is still
            // called and cast to Context.
            case 18: {
                GiftPushPresenter giftPushPresenter = new GiftPushPresenter();
                giftPushPresenter.router = (GiftPushRouter)this.firstProvider.get();
                giftPushPresenter.analyticsService = (AnalyticsService)this.secondProvider.get();
                // resolved but not stored
                Context context = (Context)this.thirdProvider.get();
                giftPushPresenter.interactor = (ViewStateProvider)this.fourthProvider.get();
                obj = giftPushPresenter;
                return obj;
            }
            // Index 19: OnboardingNotificationPresenter, with Context in slot two.
            case 19: {
                OnboardingNotificationPresenter onboardingNotificationPresenter = new OnboardingNotificationPresenter();
                onboardingNotificationPresenter.analyticsService = (AnalyticsService)this.firstProvider.get();
                onboardingNotificationPresenter.context = (Context)this.secondProvider.get();
                onboardingNotificationPresenter.router = (PresenterView)this.thirdProvider.get();
                onboardingNotificationPresenter.config = (RemoteConfig)this.fourthProvider.get();
                obj = onboardingNotificationPresenter;
                return obj;
            }
            // Index 20: AutorefillPresenter, with Context in slot four.
            case 20: {
                AutorefillPresenter autorefillPresenter = new AutorefillPresenter();
                autorefillPresenter.router = (ChatPaywallView)this.firstProvider.get();
                autorefillPresenter.interactor = (ChatSessionActions)this.secondProvider.get();
                autorefillPresenter.analyticsService = (AnalyticsService)this.thirdProvider.get();
                autorefillPresenter.context = (Context)this.fourthProvider.get();
                obj = autorefillPresenter;
                return obj;
            }
            // Index 21: TrialButtonPresenter, with RemoteConfig in slot three.
            case 21: {
                TrialButtonPresenter trialButtonPresenter = new TrialButtonPresenter();
                trialButtonPresenter.router = (FeedSource)this.firstProvider.get();
                trialButtonPresenter.analytics = (AnalyticsService)this.secondProvider.get();
                trialButtonPresenter.config = (RemoteConfig)this.thirdProvider.get();
                trialButtonPresenter.interactor = (ReportsView)this.fourthProvider.get();
                obj = trialButtonPresenter;
                return obj;
            }
        }
        // Reached for any index outside 0 to 21, such as 22 or -1; it needs Context in slot four.
        UpdateAppPresenter updateAppPresenter = new UpdateAppPresenter();
        updateAppPresenter.router = (ActionListener)this.firstProvider.get();
        updateAppPresenter.interactor = (Toggleable2)this.secondProvider.get();
        updateAppPresenter.config = (RemoteConfig)this.thirdProvider.get();
        updateAppPresenter.context = (Context)this.fourthProvider.get();
        obj = updateAppPresenter;
        return obj;
    }
}
