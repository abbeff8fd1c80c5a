/*
 * Builds one of three objects on demand, chosen by kind: 0 builds a RequestSigner, 1 a
 * CollectEmailPolicy, and any other value a PushStatusTracker. Each get call takes its three
 * inputs from the stored providers in order and constructs a new instance, so nothing is cached
 * here. The provider slots are positional and their expected types change with kind, so each kind
 * needs its own wiring of the three slots.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class DependencyFactory4
        implements Provider {
    /**
     * Any value other than 0 or 1 reaches the default branch and yields a PushStatusTracker.
     */
    public final int kind;

    public DependencyFactory4(AnalyticsHelper owner, Delegates3 firstProvider,
                              Delegates3 secondProvider,
                              Delegates3 thirdProvider, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public final AnalyticsHelper owner;
    public final Delegates3 firstProvider;
    public final Delegates3 secondProvider;
    public final Delegates3 thirdProvider;

    /**
     * Calls all three providers on every invocation, in first, second, third order, before
     * building the result; a provider of the wrong type shows up here as a ClassCastException.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                Context context = (Context) this.firstProvider.get();
                AnalyticsService analyticsService = (AnalyticsService) this.secondProvider.get();
                UserInteractor userInteractor = (UserInteractor) this.thirdProvider.get();
                // The owner is only dereferenced here, so a null owner fails after the providers
                // were called but before anything is built.
                this.owner.getClass();
                Intrinsics.f(context, "context");
                Intrinsics.f(analyticsService, "analyticsService");
                Intrinsics.f(userInteractor, "userUseCase");
                PushStatusTracker pushStatusTracker = new PushStatusTracker(context, analyticsService,
                        userInteractor);
                return pushStatusTracker;
            }
            case 1: {
                SharedPreferences sharedPreferences = (SharedPreferences) this.firstProvider.get();
                UserInteractor userInteractor = (UserInteractor) this.secondProvider.get();
                RemoteConfig remoteConfig = (RemoteConfig) this.thirdProvider.get();
                this.owner.getClass();
                Intrinsics.f(sharedPreferences, "sharedPreferences");
                Intrinsics.f(userInteractor, "userUseCase");
                Intrinsics.f(remoteConfig, "remoteConfigProvider");
                CollectEmailPolicy collectEmailPolicy = new CollectEmailPolicy(sharedPreferences, userInteractor,
                        remoteConfig);
                return collectEmailPolicy;
            }
            case 0: {
                TimeSource timeSource = (TimeSource) this.firstProvider.get();
                RepositoryHolder6 repositoryHolder6 = (RepositoryHolder6) this.secondProvider.get();
                TextRequester textRequester = (TextRequester) this.thirdProvider.get();
                this.owner.getClass();
                Intrinsics.f(timeSource, "kronosClock");
                Intrinsics.f(repositoryHolder6, "apiTokenUseCase");
                Intrinsics.f(textRequester, "generateTokenService");
                RequestSigner requestSigner = new RequestSigner(timeSource, repositoryHolder6,
                        textRequester);
                return requestSigner;
            }
        }
    }
}
