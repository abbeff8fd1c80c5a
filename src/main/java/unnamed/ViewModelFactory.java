/*
 * Acts as an injection provider that builds one of three helper objects, chosen by caseIndex, from
 * five other providers and a module. Each get() call pulls a value from every provider in order,
 * casts each to the type that case needs and checks it for null. It then constructs a new
 * instance, so nothing is cached between calls.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import genesis.nebula.module.activity.MainActivity;

public final class ViewModelFactory implements Provider {
    /**
     * 0 builds VideoOfferHelper, 1 builds FreeMinutesOfferFactory, and any other value builds
     * RewardedVideoAdPolicy.
     */
    public final int caseIndex;

    /**
     * Only dereferenced through getClass(), which throws NullPointerException when it is null;
     * none of its methods is called.
     */
    public final AnalyticsHelper module;

    /**
     * Their meaning shifts with caseIndex. For example, firstProvider supplies an ActionHandler3
     * in case 0 but a RemoteConfig in the other cases, so each must match the cast of the case it
     * is wired for.
     */
    public final ContextProvider firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider;

    public ViewModelFactory(final AnalyticsHelper module, final ContextProvider firstProvider,
                            final ContextProvider secondProvider, final ContextProvider thirdProvider,
                            final ContextProvider fourthProvider, final ContextProvider fifthProvider, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                final ActionHandler3 showVideoHelper = (ActionHandler3) firstProvider.get();
                final ResultView4 router = (ResultView4) secondProvider.get();
                final AdDownloadService adDownloadService = (AdDownloadService) thirdProvider.get();
                final RemoteConfig config = (RemoteConfig) fourthProvider.get();
                final AnalyticsService analyticsService = (AnalyticsService) fifthProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(showVideoHelper, "showVideoHelper");
                Intrinsics.checkNotNullParameter(router, "router");
                Intrinsics.checkNotNullParameter(adDownloadService, "adDownloadService");
                Intrinsics.checkNotNullParameter(config, "config");
                Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
                return new VideoOfferHelper(showVideoHelper, router, adDownloadService, config, analyticsService);
            }
            case 1: {
                final RemoteConfig config = (RemoteConfig) firstProvider.get();
                final FreeMinutesUseCase freeMinutesUseCase = (FreeMinutesUseCase) secondProvider.get();
                final NavigationHost offerRouter = (NavigationHost) thirdProvider.get();
                final AnalyticsService analyticsService = (AnalyticsService) fourthProvider.get();
                // Case 1 takes the Context from the fifth provider, and the default case takes the
                // MainActivity from the third. A null from either throws at checkNotNullParameter.
                final Context context = (Context) fifthProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(config, "config");
                Intrinsics.checkNotNullParameter(freeMinutesUseCase, "freeMinutesUseCase");
                Intrinsics.checkNotNullParameter(offerRouter, "offerRouter");
                Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
                Intrinsics.checkNotNullParameter(context, "context");
                return new FreeMinutesOfferFactory(config, freeMinutesUseCase, offerRouter, analyticsService, context);
            }
            default:
                final RemoteConfig config = (RemoteConfig) firstProvider.get();
                final SharedPreferences sharedPreferences = (SharedPreferences) secondProvider.get();
                final MainActivity activity = (MainActivity) thirdProvider.get();
                final AnalyticsService analyticsService = (AnalyticsService) fourthProvider.get();
                final ActionHandler3 showVideoHelper = (ActionHandler3) fifthProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(config, "config");
                Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
                Intrinsics.checkNotNullParameter(showVideoHelper, "showVideoHelper");
                return new RewardedVideoAdPolicy(config, sharedPreferences, activity, analyticsService,
                        showVideoHelper);
        }
    }
}
