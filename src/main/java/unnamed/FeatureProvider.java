/*
 * Builds one of five objects on each get() call, with the caseId fixed at construction choosing
 * which. Cases 0 to 3 treat module as an AnalyticsHelper and return a MainTabPresenter,
 * AppReviewTrigger, AppVersionChecker or PicturePremiumOffer. Every other caseId treats module as
 * an ApiUrls and returns a HeaderInterceptor. Each branch takes one value from each of the four
 * providers in order, provider1 to provider4, and casts it to the type that branch expects. It
 * then null-checks all four and passes them to a new constructor. Nothing is cached, so every
 * get() queries the providers again and returns a fresh object.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import genesis.nebula.module.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureProvider implements ml3 {

    /**
     * Chooses the branch in get(). Values 0 through 3 each name one product, and any other value,
     * negatives included, falls to the HeaderInterceptor branch.
     */
    public final int caseId;
    /**
     * Must be an AnalyticsHelper when caseId is 0 to 3 and an ApiUrls otherwise, or the cast in
     * get() throws ClassCastException.
     */
    public final Object module;
    /**
     * The type each provider must return depends on caseId, so a provider wired for one case fails
     * the casts of another.
     */
    public final ContextProvider provider1;
    public final ContextProvider provider2;
    public final ContextProvider provider3;
    public final ContextProvider provider4;

    public FeatureProvider(Object module, ContextProvider provider1, ContextProvider provider2, ContextProvider provider3, ContextProvider provider4, int caseId) {
        this.caseId = caseId;
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    @Override
    public final Object get() {
        int caseId = this.caseId;
        ContextProvider provider4 = this.provider4;
        ContextProvider provider3 = this.provider3;
        ContextProvider provider2 = this.provider2;
        ContextProvider provider1 = this.provider1;
        Object module = this.module;
        switch (caseId) {
            case 0: {
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) module;
                MainActivity mainActivity = (MainActivity) provider1.get();
                FeedInteractor feedInteractor = (FeedInteractor) provider2.get();
                RepositoryHolder5 premiumUseCase = (RepositoryHolder5) provider3.get();
                AnalyticsService analyticsService = (AnalyticsService) provider4.get();
                // Calling getClass() throws NullPointerException if module is null. That happens
                // only after all four providers have already been called.
                analyticsHelper.getClass();
                // The quoted names are what a null failure reports. They are the constructor
                // parameter names, not the types of the local variables.
                Intrinsics.checkNotNullParameter(mainActivity, "activity");
                Intrinsics.checkNotNullParameter(feedInteractor, "compatibilityUseCase");
                Intrinsics.checkNotNullParameter(premiumUseCase, "premiumUseCase");
                Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
                return new MainTabPresenter(mainActivity, feedInteractor, premiumUseCase, analyticsService);
            }
            case 1: {
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) module;
                RemoteConfig remoteConfig = (RemoteConfig) provider1.get();
                ConfigProvider configProvider = (ConfigProvider) provider2.get();
                RepositoryHolder4 reviewUseCase = (RepositoryHolder4) provider3.get();
                PlaybackController playbackController = (PlaybackController) provider4.get();
                analyticsHelper.getClass();
                Intrinsics.checkNotNullParameter(remoteConfig, "config");
                Intrinsics.checkNotNullParameter(configProvider, "launchTracker");
                Intrinsics.checkNotNullParameter(reviewUseCase, "reviewUseCase");
                Intrinsics.checkNotNullParameter(playbackController, "orderScreenManager");
                return new AppReviewTrigger(remoteConfig, configProvider, reviewUseCase, playbackController);
            }
            case 2: {
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) module;
                Context context = (Context) provider1.get();
                SharedPreferences sharedPreferences = (SharedPreferences) provider2.get();
                AnalyticsService analyticsService = (AnalyticsService) provider3.get();
                RemoteConfig remoteConfig = (RemoteConfig) provider4.get();
                analyticsHelper.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
                Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
                Intrinsics.checkNotNullParameter(remoteConfig, "config");
                return new AppVersionChecker(context, sharedPreferences, analyticsService, remoteConfig);
            }
            case 3: {
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) module;
                UserInteractor userInteractor = (UserInteractor) provider1.get();
                RepositoryHolder5 premiumUseCase = (RepositoryHolder5) provider2.get();
                RemoteConfig remoteConfig = (RemoteConfig) provider3.get();
                CanNavigateView canNavigateView = (CanNavigateView) provider4.get();
                analyticsHelper.getClass();
                Intrinsics.checkNotNullParameter(userInteractor, "userUseCase");
                Intrinsics.checkNotNullParameter(premiumUseCase, "premiumUseCase");
                Intrinsics.checkNotNullParameter(remoteConfig, "config");
                Intrinsics.checkNotNullParameter(canNavigateView, "router");
                return new PicturePremiumOffer(userInteractor, premiumUseCase, remoteConfig, canNavigateView);
            }
            // Reached for any caseId outside 0 to 3, for example 4 or -1. A mis-set id therefore
            // yields a HeaderInterceptor rather than an error.
            default: {
                ApiUrls apiUrls = (ApiUrls) module;
                TextLoader textLoader = (TextLoader) provider1.get();
                UserZodiacResolver userZodiacResolver = (UserZodiacResolver) provider2.get();
                Context context = (Context) provider3.get();
                AnalyticsService analyticsService = (AnalyticsService) provider4.get();
                apiUrls.getClass();
                Intrinsics.checkNotNullParameter(textLoader, "apiTokenManager");
                Intrinsics.checkNotNullParameter(userZodiacResolver, "cache");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
                // The argument order differs from the fetch order: context, taken from provider3,
                // goes first, and the provider1 value goes last.
                return new HeaderInterceptor(context, userZodiacResolver, analyticsService, textLoader);
            }
        }
    }
}
