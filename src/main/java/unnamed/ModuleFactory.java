/*
 * Builds one of four presenters per get() call, chosen by kind: each branch makes a new presenter
 * with its no-argument constructor and fills three of its fields from first, second and third,
 * calling get() on each provider once, in that order. What each provider must yield depends on
 * kind, and a mismatch throws ClassCastException at that provider's cast. A second get() therefore
 * gives a separate presenter and queries the providers again.
 */
package unnamed;

import android.content.Context;

public final class ModuleFactory implements Provider2 {
    public final int kind;
    public final g48 second;
    public final g48 third;

    public final g48 first;

    /**
     * Providers are stored in parameter order as first, second and third, and kind comes last.
     */
    public ModuleFactory(g48 provider, g48 provider2, g48 provider3, int i) {
        this.kind = i;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
    }

    @Override
    public final Object get() {
        g48 first = this.first;
        g48 second = this.second;
        g48 third = this.third;
        switch (this.kind) {
            case 0:
                OnboardingZodiacSignPresenter onboardingPresenter = new OnboardingZodiacSignPresenter();
                onboardingPresenter.analytics = (AnalyticsService) first.get();
                onboardingPresenter.remoteConfig = (RemoteConfig) second.get();
                onboardingPresenter.interactor = (OnboardingInteractor) third.get();
                return onboardingPresenter;
            case 1:
                PlaceSearchPresenter placeSearchPresenter = new PlaceSearchPresenter();
                placeSearchPresenter.declarationFactory = (DeclarationFactory) first.get();
                placeSearchPresenter.router = (PlaceSearchRouter) second.get();
                placeSearchPresenter.analytics = (AnalyticsService) third.get();
                return placeSearchPresenter;
            case 2:
                UnsubscribePresenter unsubscribePresenter = new UnsubscribePresenter();
                // Here first must yield a UnsubscribeRouterContract and second a Context, unlike the other
                // kinds.
                unsubscribePresenter.reviewsView = (UnsubscribeRouterContract) first.get();
                unsubscribePresenter.context = (Context) second.get();
                unsubscribePresenter.analytics = (AnalyticsService) third.get();
                return unsubscribePresenter;
            // Every kind other than 0, 1 and 2 builds a SupportUkrainePresenter, whose providers
            // must yield RemoteConfig, AnalyticsService and DialogView in that order.
            default:
                SupportUkrainePresenter supportUkrainePresenter = new SupportUkrainePresenter();
                supportUkrainePresenter.remoteConfig = (RemoteConfig) first.get();
                supportUkrainePresenter.analytics = (AnalyticsService) second.get();
                supportUkrainePresenter.dialogView = (DialogView) third.get();
                return supportUkrainePresenter;
        }
    }
}
