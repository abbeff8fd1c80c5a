/*
 * Creates a new repository, presenter, router, provider or storage object on every get call,
 * choosing one of thirty kinds by the factoryId fixed at construction. In every case get calls
 * firstProvider, then secondProvider, then thirdProvider, once each and in that order. It casts
 * each result to the type the chosen case expects and assigns it to a field of the new object. The
 * three providers therefore mean different things for each factoryId, and an instance only works
 * when its providers were passed in the order its case reads them. Ids outside 0 to 28 all fall to
 * the default case.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import genesis.nebula.data.source.disk.ZodiacSignDisk;
import genesis.nebula.data.source.preferences.NebulatalkPreferences;
import genesis.nebula.module.activity.MainActivity;

public final class ObjectFactory implements ml3 {
    /**
     * Selects the switch case in get. Values 0 to 28 map to specific types, and any other value,
     * negative ones included, builds a DifferentSignPresenter.
     */
    public final int factoryId;
    /**
     * Read first in every case, under the local name contextProvider3 in get.
     */
    public final ContextProvider firstProvider;
    /**
     * Read second in every case, under the local name contextProvider2.
     */
    public final ContextProvider secondProvider;
    /**
     * Read last in every case, under the local name contextProvider.
     */
    public final ContextProvider thirdProvider;

    /**
     * The int selector comes last, and the providers are stored in argument order. For example,
     * new ObjectFactory(a, b, c, 4) later builds a LiveChatRepository whose api comes from a,
     * context from b and userZodiacResolver from c.
     */
    public ObjectFactory(ContextProvider contextProvider, ContextProvider contextProvider2, ContextProvider contextProvider3, int i) {
        this.factoryId = i;
        this.firstProvider = contextProvider;
        this.secondProvider = contextProvider2;
        this.thirdProvider = contextProvider3;
    }

    @Override
    public final Object get() {
        int i = this.factoryId;
        // The local names run opposite to the fields: contextProvider3 is firstProvider and
        // contextProvider is thirdProvider, so each case's first assignment comes from the first
        // constructor argument.
        ContextProvider contextProvider = this.thirdProvider;
        ContextProvider contextProvider2 = this.secondProvider;
        ContextProvider contextProvider3 = this.firstProvider;
        // If a provider returns a non-null value of another type, the cast throws
        // ClassCastException out of get, after the earlier providers in that case have already
        // been called. A null result passes the cast and is stored as is.
        switch (i) {
            case 0: {
                // Fields are assigned after the no-argument constructor, so the object has all
                // three dependencies only once every assignment in the case has run, and only then
                // is it returned.
                CompatibilityReportRepository repository = new CompatibilityReportRepository();
                repository.reportsState = (ReportsState) contextProvider3.get();
                repository.apiHolder = (ApiHolder2) contextProvider2.get();
                repository.preferencesHolder = (PreferencesHolder5) contextProvider.get();
                return repository;
            }
            case 1: {
                NebulatalkRepository repository = new NebulatalkRepository();
                repository.preferences = (NebulatalkPreferences) contextProvider3.get();
                repository.api = (ApiHolder7) contextProvider2.get();
                repository.tagsState = (NebulatalkTagsState) contextProvider.get();
                return repository;
            }
            case 2: {
                PaymentRepository repository = new PaymentRepository();
                repository.paymentMethodsHolder = (PaymentMethodsHolder) contextProvider3.get();
                repository.apiHolder = (PaymentRemote) contextProvider2.get();
                repository.sharedPreferencesHolder = (SharedPreferencesHolder) contextProvider.get();
                return repository;
            }
            case 3: {
                ZodiacSignRepository repository = new ZodiacSignRepository();
                repository.zodiacSignsHolder = (ZodiacSignsHolder) contextProvider3.get();
                // Resolved but not used by this repository
                UserZodiacResolver userZodiacResolver = (UserZodiacResolver) contextProvider2.get();
                repository.zodiacSignDisk = (ZodiacSignDisk) contextProvider.get();
                return repository;
            }
            case 4: {
                // Here the Context comes from the middle provider slot, unlike presenter cases 6
                // to 9 where it comes first.
                LiveChatRepository repository = new LiveChatRepository();
                repository.api = (NebulaApi) contextProvider3.get();
                repository.context = (Context) contextProvider2.get();
                repository.userZodiacResolver = (UserZodiacResolver) contextProvider.get();
                return repository;
            }
            case 5: {
                AstrologerChatDataSource dataSource = new AstrologerChatDataSource();
                dataSource.subscriptionInteractor = (SubscriptionInteractor) contextProvider3.get();
                dataSource.freeMinutesUseCase = (FreeMinutesUseCase) contextProvider2.get();
                dataSource.horoscopeFacade = (HoroscopeFacade) contextProvider.get();
                return dataSource;
            }
            case 6: {
                // Cases 6 to 9 share one wiring: the first provider gives the Context, the second
                // the AnalyticsService and the third the RemoteConfig. Only the presenter class
                // differs, so a change to that shared trio must be made in all four cases.
                AutoRefillPresenter presenter = new AutoRefillPresenter();
                presenter.context = (Context) contextProvider3.get();
                presenter.analyticsService = (AnalyticsService) contextProvider2.get();
                presenter.remoteConfig = (RemoteConfig) contextProvider.get();
                return presenter;
            }
            case 7: {
                ChatOutOfFundsPresenter presenter = new ChatOutOfFundsPresenter();
                presenter.context = (Context) contextProvider3.get();
                presenter.analyticsService = (AnalyticsService) contextProvider2.get();
                presenter.remoteConfig = (RemoteConfig) contextProvider.get();
                return presenter;
            }
            case 8: {
                TopUpChatBalancePresenter presenter = new TopUpChatBalancePresenter();
                presenter.context = (Context) contextProvider3.get();
                presenter.analyticsService = (AnalyticsService) contextProvider2.get();
                presenter.remoteConfig = (RemoteConfig) contextProvider.get();
                return presenter;
            }
            case 9: {
                ChatOfflinePresenter presenter = new ChatOfflinePresenter();
                presenter.context = (Context) contextProvider3.get();
                presenter.analyticsService = (AnalyticsService) contextProvider2.get();
                presenter.remoteConfig = (RemoteConfig) contextProvider.get();
                return presenter;
            }
            case 10: {
                // Cases 10, 19 and 23 all take a MainActivity from the first provider and a
                // RemoteConfig from the third. The middle value is the screen-specific piece, here
                // a WebToAppFlowSource.
                BalancePopupRouter controller = new BalancePopupRouter();
                controller.activity = (MainActivity) contextProvider3.get();
                controller.contentSource = (WebToAppFlowSource) contextProvider2.get();
                controller.remoteConfig = (RemoteConfig) contextProvider.get();
                return controller;
            }
            case 11: {
                // Here the UserInteractor comes from the third provider, as in case 14, but case
                // 16 reads it from the first. A type does not keep a fixed slot across cases.
                ChatReviewRepository repository = new ChatReviewRepository();
                repository.reviewRepositories = (ReviewAstrologerRepositories) contextProvider3.get();
                repository.threadRepositoryHolder = (ThreadRepositoryHolder) contextProvider2.get();
                repository.userInteractor = (UserInteractor) contextProvider.get();
                return repository;
            }
            case 12: {
                QuizPresenter presenter = new QuizPresenter();
                presenter.choiceView = (ChoiceView) contextProvider3.get();
                // Resolved but not used by this presenter
                Context context = (Context) contextProvider2.get();
                presenter.remoteConfig = (RemoteConfig) contextProvider.get();
                return presenter;
            }
            case 13: {
                SalePurchaseSuccessPresenter presenter = new SalePurchaseSuccessPresenter();
                presenter.chatInputActions = (ChatInputActions) contextProvider3.get();
                presenter.context = (Context) contextProvider2.get();
                presenter.remoteConfig = (RemoteConfig) contextProvider.get();
                return presenter;
            }
            case 14: {
                UserStateProvider provider = new UserStateProvider();
                provider.repositoryHolder = (RepositoryHolder5) contextProvider3.get();
                provider.zodiacSignUseCase = (ZodiacSignUseCase) contextProvider2.get();
                provider.userInteractor = (UserInteractor) contextProvider.get();
                return provider;
            }
            case 15: {
                CompatibilityPresenter presenter = new CompatibilityPresenter();
                // The CompatibilityOptionsScreenRouter from the first provider is stored in the
                // loadingView field, so the field name does not show which type that provider must
                // yield.
                presenter.loadingView = (CompatibilityOptionsScreenRouter) contextProvider3.get();
                presenter.context = (Context) contextProvider2.get();
                presenter.analyticsService = (AnalyticsService) contextProvider.get();
                return presenter;
            }
            case 16: {
                // Case 14 reads RepositoryHolder5 first, while this case reads it second, after
                // UserInteractor. Providers arranged for one of these two cases will fail the
                // casts in the other.
                EnvironmentStorage storage = new EnvironmentStorage();
                storage.userInteractor = (UserInteractor) contextProvider3.get();
                storage.repositoryHolder = (RepositoryHolder5) contextProvider2.get();
                storage.sharedPreferences = (SharedPreferences) contextProvider.get();
                return storage;
            }
            case 17: {
                CalendarPresenter presenter = new CalendarPresenter();
                // Resolved but not used by this presenter
                Context context = (Context) contextProvider3.get();
                presenter.router = (RouteRouter) contextProvider2.get();
                presenter.analyticsService = (AnalyticsService) contextProvider.get();
                return presenter;
            }
            case 18: {
                // The third provider supplies a TimeSource, and this is the only case that reads
                // one.
                ScreenPresenter presenter = new ScreenPresenter();
                presenter.premiumView = (PremiumView) contextProvider3.get();
                presenter.remoteConfig = (RemoteConfig) contextProvider2.get();
                presenter.timeSource = (TimeSource) contextProvider.get();
                return presenter;
            }
            case 19: {
                TrialUpsaleRouter navigator = new TrialUpsaleRouter();
                navigator.activity = (MainActivity) contextProvider3.get();
                navigator.trialUpsaleFragment = (TrialUpsaleFragment) contextProvider2.get();
                navigator.remoteConfig = (RemoteConfig) contextProvider.get();
                return navigator;
            }
            case 20: {
                ReviewPresenter presenter = new ReviewPresenter();
                // From this case through the default, except cases 23 and 27, the AnalyticsService
                // comes from the first provider rather than from the second or third.
                presenter.analyticsService = (AnalyticsService) contextProvider3.get();
                presenter.reviewScreenView = (ReviewScreenView) contextProvider2.get();
                presenter.context = (Context) contextProvider.get();
                return presenter;
            }
            case 21: {
                FreeQuestionsPresenter presenter = new FreeQuestionsPresenter();
                presenter.analyticsService = (AnalyticsService) contextProvider3.get();
                presenter.dialogListener = (PicturePurchaseRouter) contextProvider2.get();
                // Resolved but not used by this presenter
                Context context = (Context) contextProvider.get();
                return presenter;
            }
            case 22: {
                NicknamePresenter presenter = new NicknamePresenter();
                presenter.analyticsService = (AnalyticsService) contextProvider3.get();
                presenter.alertView = (NicknameRouter) contextProvider2.get();
                presenter.nicknameInteractor = (NicknameInteractor) contextProvider.get();
                return presenter;
            }
            case 23: {
                MainActivityNavigator navigator = new MainActivityNavigator();
                navigator.activity = (MainActivity) contextProvider3.get();
                navigator.enablePushScreen = (EnablePushScreen) contextProvider2.get();
                navigator.remoteConfig = (RemoteConfig) contextProvider.get();
                return navigator;
            }
            case 24: {
                OnboardingQuestionPresenter presenter = new OnboardingQuestionPresenter();
                presenter.analyticsService = (AnalyticsService) contextProvider3.get();
                presenter.remoteConfig = (RemoteConfig) contextProvider2.get();
                presenter.context = (Context) contextProvider.get();
                return presenter;
            }
            case 25: {
                OnboardingAstrologerPresenter presenter = new OnboardingAstrologerPresenter();
                presenter.analyticsService = (AnalyticsService) contextProvider3.get();
                presenter.itemsProvider = (ItemsProvider2) contextProvider2.get();
                presenter.remoteConfig = (RemoteConfig) contextProvider.get();
                return presenter;
            }
            case 26: {
                BirthTimePresenter presenter = new BirthTimePresenter();
                presenter.analyticsService = (AnalyticsService) contextProvider3.get();
                presenter.checkoutView = (CheckoutView) contextProvider2.get();
                presenter.context = (Context) contextProvider.get();
                return presenter;
            }
            case 27: {
                OnboardingPermissionPresenter presenter = new OnboardingPermissionPresenter();
                // Unlike the cases around it, this one reads the AnalyticsService second and
                // stores the PalmScanRouter from the first provider in paymentView.
                presenter.paymentView = (PalmScanRouter) contextProvider3.get();
                presenter.analyticsService = (AnalyticsService) contextProvider2.get();
                presenter.context = (Context) contextProvider.get();
                return presenter;
            }
            case 28: {
                RelationshipReportPresenter presenter = new RelationshipReportPresenter();
                presenter.analyticsService = (AnalyticsService) contextProvider3.get();
                // Resolved but not used by this presenter
                Context context = (Context) contextProvider2.get();
                presenter.remoteConfig = (RemoteConfig) contextProvider.get();
                return presenter;
            }
            default: {
                // Every factoryId not matched above reaches this case. A mistyped id therefore
                // builds this presenter, and get throws ClassCastException if the providers hold
                // non-null values of other types.
                DifferentSignPresenter presenter = new DifferentSignPresenter();
                presenter.analyticsService = (AnalyticsService) contextProvider3.get();
                presenter.viewContract = (ViewContract) contextProvider2.get();
                presenter.context = (Context) contextProvider.get();
                return presenter;
            }
        }
    }
}
