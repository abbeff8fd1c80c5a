/*
 * Assembles one of three object graphs on demand from ten providers plus one extra dependency,
 * with the branch fixed at construction. Types 0 and 1 fill a ChatUseCaseFacade or UseCaseFacade
 * field by field and treat the extra dependency as one more provider. Any other type builds a
 * TabBarManager and treats the extra dependency as an AnalyticsHelper. Construction only stores
 * references; every get() call queries the providers again and returns a new object.
 */
package unnamed;

import android.content.Context;

import genesis.nebula.R;

import java.util.HashMap;

import kotlin.Pair;

public final class DependencyFactory implements ml3 {

    // Selects which object get() assembles.
    public final int type;

    /**
     * An AnalyticsHelper when built by the first constructor; otherwise an ml3 that get() casts to
     * g48 and queries as an eleventh provider in cases 0 and 1.
     */
    public final Object dependency;

    /**
     * The ten providers are read in declaration order, and what each must yield depends on the
     * branch: firstProvider must give a UserInteractor for types 0 and 1 but a RepositoryHolder5
     * for the default, or the cast throws ClassCastException.
     */
    public final g48 firstProvider;

    public final g48 secondProvider;

    public final g48 thirdProvider;

    public final g48 fourthProvider;

    public final g48 fifthProvider;

    public final g48 sixthProvider;

    public final g48 seventhProvider;

    public final g48 eighthProvider;

    public final g48 ninthProvider;

    public final g48 tenthProvider;

    /**
     * Fixes type at 2, which matches no case label, so get() always takes the default
     * TabBarManager branch with the AnalyticsHelper kept as dependency.
     */
    public DependencyFactory(AnalyticsHelper analyticsHelper, g48 firstProvider, g48 secondProvider, g48 thirdProvider, g48 fourthProvider, g48 fifthProvider, g48 sixthProvider, g48 seventhProvider, g48 eighthProvider, g48 ninthProvider, g48 tenthProvider) {
        this.type = 2;
        this.dependency = analyticsHelper;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
        this.tenthProvider = tenthProvider;
    }

    @Override
    public final Object get() {
        // Fields are final and only read here, so get() can be called any number of times, each
        // call building a fresh result.
        int type = this.type;
        Object dependency = this.dependency;
        g48 tenthProvider = this.tenthProvider;
        g48 ninthProvider = this.ninthProvider;
        g48 eighthProvider = this.eighthProvider;
        g48 seventhProvider = this.seventhProvider;
        g48 sixthProvider = this.sixthProvider;
        g48 fifthProvider = this.fifthProvider;
        g48 fourthProvider = this.fourthProvider;
        g48 thirdProvider = this.thirdProvider;
        g48 secondProvider = this.secondProvider;
        g48 firstProvider = this.firstProvider;
        switch (type) {
            case 0:
                ChatUseCaseFacade chatUseCaseFacade = new ChatUseCaseFacade();
                // Providers are queried first through tenth and the extra dependency last, each
                // once per call.
                chatUseCaseFacade.userInteractor = (UserInteractor) firstProvider.get();
                chatUseCaseFacade.horoscopeFacade = (HoroscopeFacade) secondProvider.get();
                chatUseCaseFacade.astrologerLoader = (AstrologerLoader) thirdProvider.get();
                chatUseCaseFacade.subscriptionProvider = (SubscriptionProvider) fourthProvider.get();
                chatUseCaseFacade.subscriptionInteractor = (SubscriptionInteractor) fifthProvider.get();
                chatUseCaseFacade.analyticsService = (AnalyticsService) sixthProvider.get();
                chatUseCaseFacade.roomStore = (RoomStore) seventhProvider.get();
                chatUseCaseFacade.exchangeUseCase = (ExchangeUseCase) eighthProvider.get();
                chatUseCaseFacade.threadRepositoryHolder = (ThreadRepositoryHolder) ninthProvider.get();
                chatUseCaseFacade.dataRepository = (DataRepository) tenthProvider.get();
                chatUseCaseFacade.freeMinutesUseCase = (FreeMinutesUseCase) ((g48) dependency).get();
                return chatUseCaseFacade;
            case 1:
                // Same provider order as case 0, but here the tenth provider must yield a Context
                // and the extra dependency a SubscriptionInteractor.
                UseCaseFacade useCaseFacade = new UseCaseFacade();
                useCaseFacade.userUseCase = (UserInteractor) firstProvider.get();
                useCaseFacade.premiumUseCase = (RepositoryHolder5) secondProvider.get();
                useCaseFacade.zodiacSignUseCase = (ZodiacSignUseCase) thirdProvider.get();
                useCaseFacade.horoscopeUseCase = (HoroscopeRepositories) fourthProvider.get();
                useCaseFacade.friendUseCase = (FriendUseCase) fifthProvider.get();
                DeepMonetizationUseCase deepMonetizationUseCase = (DeepMonetizationUseCase) sixthProvider.get();
                useCaseFacade.configUseCase = (RoomStore) seventhProvider.get();
                TarotCardsHolder contactPermissionUseCase = (TarotCardsHolder) eighthProvider.get();
                useCaseFacade.astrologerChatUseCase = (HoroscopeFacade) ninthProvider.get();
                useCaseFacade.context = (Context) tenthProvider.get();
                useCaseFacade.balanceUseCase = (SubscriptionInteractor) ((g48) dependency).get();
                return useCaseFacade;
            default:
                // Reached for type 2 and for any value other than 0 or 1; with the second
                // constructor this cast requires the stored ml3 to also be an AnalyticsHelper.
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) dependency;
                RepositoryHolder5 premiumUseCase = (RepositoryHolder5) firstProvider.get();
                WebToAppFlowSource webToAppFlowManager = (WebToAppFlowSource) secondProvider.get();
                RemoteConfig config = (RemoteConfig) thirdProvider.get();
                ScreenLifecycle adManager = (ScreenLifecycle) fourthProvider.get();
                TabBarView astrologersMenuItemProvider = (TabBarView) fifthProvider.get();
                TabBarView chatsMenuItemProvider = (TabBarView) sixthProvider.get();
                TabBarView compatibilityMenuItemProvider = (TabBarView) seventhProvider.get();
                TabBarView guidesMenuItemProvider = (TabBarView) eighthProvider.get();
                TabBarView horoscopeMenuItemProvider = (TabBarView) ninthProvider.get();
                TabBarView nebulatalkMenuItemProvider = (TabBarView) tenthProvider.get();
                // Dereferences the helper, so a null one throws NullPointerException here before
                // any object is built.
                analyticsHelper.getClass();
                w15.f(premiumUseCase, "premiumUseCase");
                w15.f(webToAppFlowManager, "webToAppFlowManager");
                w15.f(config, "config");
                w15.f(adManager, "adManager");
                w15.f(astrologersMenuItemProvider, "astrologersMenuItemProvider");
                w15.f(chatsMenuItemProvider, "chatsMenuItemProvider");
                w15.f(compatibilityMenuItemProvider, "compatibilityMenuItemProvider");
                w15.f(guidesMenuItemProvider, "guidesMenuItemProvider");
                w15.f(horoscopeMenuItemProvider, "horoscopeMenuItemProvider");
                w15.f(nebulatalkMenuItemProvider, "nebulatalkMenuItemProvider");
                // Each menu view id is paired with its TabBarView, giving six entries keyed by the
                // boxed resource id; lookups must use the same R.id values to find a provider.
                HashMap menuItemProviders = b36.g(new Pair(Integer.valueOf((int) R.id.horoscopeMenuItemView), horoscopeMenuItemProvider), new Pair(Integer.valueOf((int) R.id.astrologersMenuItemView), astrologersMenuItemProvider), new Pair(Integer.valueOf((int) R.id.chatsMenuItemView), chatsMenuItemProvider), new Pair(Integer.valueOf((int) R.id.compatibilityMenuItemView), compatibilityMenuItemProvider), new Pair(Integer.valueOf((int) R.id.guidesMenuItemView), guidesMenuItemProvider), new Pair(Integer.valueOf((int) R.id.nebulatalkMenuItemView), nebulatalkMenuItemProvider));
                return new TabBarManager(premiumUseCase, webToAppFlowManager, config, adManager, menuItemProviders);
        }
    }

    /**
     * Takes the branch explicitly; for types 0 and 1 the dependency must also be a g48, since
     * get() casts it to one.
     */
    public DependencyFactory(g48 firstProvider, g48 secondProvider, g48 thirdProvider, g48 fourthProvider, g48 fifthProvider, g48 sixthProvider, g48 seventhProvider, g48 eighthProvider, g48 ninthProvider, g48 tenthProvider, ml3 dependency, int type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
        this.tenthProvider = tenthProvider;
        this.dependency = dependency;
    }
}
