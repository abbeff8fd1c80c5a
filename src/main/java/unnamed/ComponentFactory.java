/*
 * Provider that builds one of two coordinators on each get call, chosen by the kind passed last to
 * the constructor. The seven ContextProvider fields are generic slots whose meaning depends on
 * kind. get pulls one value from each slot and casts it to the type its branch expects. It passes
 * each value with a label to w15.f and hands them all to the coordinator's constructor. A new
 * coordinator object is returned every time, so callers that need one shared instance must keep it
 * themselves.
 */
package unnamed;

import genesis.nebula.module.activity.MainActivity;

import java.util.Map;

import kotlin.Pair;

public final class ComponentFactory implements Provider {
    /**
     * Selects the branch in get: 0 builds a TabTrackerCoordinator, and any other value builds an
     * UploadCoordinator.
     */
    public final int kind;
    public final ContextProvider firstProvider;
    public final ContextProvider secondProvider;
    public final ContextProvider thirdProvider;
    public final ContextProvider fourthProvider;
    public final ContextProvider fifthProvider;
    public final ContextProvider sixthProvider;
    public final ContextProvider seventhProvider;
    public final AnalyticsHelper module;

    /**
     * The AnalyticsHelper comes first and kind comes last; the seven providers are stored in the
     * order given. What each provider must supply is fixed only by the casts in get, so a wrong
     * order shows up as a ClassCastException when get runs, not here.
     */
    public ComponentFactory(AnalyticsHelper analyticsHelper, ContextProvider contextProvider, ContextProvider contextProvider2, ContextProvider contextProvider3, ContextProvider contextProvider4, ContextProvider contextProvider5, ContextProvider contextProvider6, ContextProvider contextProvider7, int i) {
        this.kind = i;
        this.module = analyticsHelper;
        this.firstProvider = contextProvider;
        this.secondProvider = contextProvider2;
        this.thirdProvider = contextProvider3;
        this.fourthProvider = contextProvider4;
        this.fifthProvider = contextProvider5;
        this.sixthProvider = contextProvider6;
        this.seventhProvider = contextProvider7;
    }

    @Override
    public final Object get() {
        // Locals are bound in reverse: provider7 is firstProvider and provider is seventhProvider,
        // so in each branch provider7 feeds the first constructor argument.
        int i = this.kind;
        AnalyticsHelper instance = this.module;
        ContextProvider provider = this.seventhProvider;
        ContextProvider provider2 = this.sixthProvider;
        ContextProvider provider3 = this.fifthProvider;
        ContextProvider provider4 = this.fourthProvider;
        ContextProvider provider5 = this.thirdProvider;
        ContextProvider provider6 = this.secondProvider;
        ContextProvider provider7 = this.firstProvider;
        switch (i) {
            case 0:
                ScreenController screenController = (ScreenController) provider7.get();
                ScreenController screenController2 = (ScreenController) provider6.get();
                ScreenController screenController3 = (ScreenController) provider5.get();
                ScreenController screenController4 = (ScreenController) provider4.get();
                RemoteConfig config = (RemoteConfig) provider3.get();
                SubscriptionInteractor subscriptionInteractor = (SubscriptionInteractor) provider2.get();
                ChatSpecialOfferScreenRouter loadingView9 = (ChatSpecialOfferScreenRouter) provider.get();
                // Calling getClass throws NullPointerException when module is null, so a missing
                // helper fails here before any coordinator is built.
                instance.getClass();
                w15.f(screenController, "trackerAstrologers");
                w15.f(screenController2, "trackerBalance");
                w15.f(screenController3, "trackerChat");
                w15.f(screenController4, "trackerProfile");
                w15.f(config, "config");
                w15.f(subscriptionInteractor, "balanceUseCase");
                w15.f(loadingView9, "router");
                // Each tracker is paired with its tab: the first provider's value goes to
                // Astrologers, the second to Balance, the third to Chat and the fourth to Profile.
                Pair<ScreenController.Tab, ScreenController> pair = new Pair<>(ScreenController.Tab.Astrologers, screenController);
                Pair<ScreenController.Tab, ScreenController> pair2 = new Pair<>(ScreenController.Tab.Balance, screenController2);
                Pair<ScreenController.Tab, ScreenController> pair3 = new Pair<>(ScreenController.Tab.Chat, screenController3);
                Pair<ScreenController.Tab, ScreenController> pair4 = new Pair<>(ScreenController.Tab.Profile, screenController4);
                // The four pairs are passed as one array to b36.h, and its Map result is what the
                // coordinator receives.
                Map map = b36.h(new Pair[]{pair, pair2, pair3, pair4});
                return new TabTrackerCoordinator(map, config, subscriptionInteractor, loadingView9);
            default:
                // In the default branch firstProvider must supply the MainActivity. The other six
                // providers supply the remaining constructor arguments in the same order as
                // UploadCoordinator's parameters.
                MainActivity mainActivity = (MainActivity) provider7.get();
                ResultCallback12 createDlService = (ResultCallback12) provider6.get();
                UserInteractor userUseCase = (UserInteractor) provider5.get();
                UploadFileUseCase uploadFileUseCase = (UploadFileUseCase) provider4.get();
                AnalyticsService analyticsService = (AnalyticsService) provider3.get();
                RemoteConfig config2 = (RemoteConfig) provider2.get();
                ActivityLauncher activityLauncher = (ActivityLauncher) provider.get();
                instance.getClass();
                w15.f(mainActivity, "activity");
                w15.f(createDlService, "createDLService");
                w15.f(userUseCase, "userUseCase");
                w15.f(uploadFileUseCase, "uploadFileUseCase");
                w15.f(analyticsService, "analyticsService");
                w15.f(config2, "config");
                w15.f(activityLauncher, "router");
                return new UploadCoordinator(mainActivity, createDlService, userUseCase, uploadFileUseCase, analyticsService, config2, activityLauncher);
        }
    }
}
