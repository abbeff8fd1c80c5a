/*
 * Builds one of several objects chosen by the integer id fixed at construction, each made from the
 * object that contextProvider returns when get() runs. Every branch casts that object to the type
 * it expects, such as MainActivity, Context, FragmentActivity, SubscriptionInteractor or
 * AppRouter. It then dereferences analyticsHelper and checks the input with NullGuard before
 * constructing the result. So each id must be paired with a provider yielding the matching type,
 * or the cast throws ClassCastException. Ids 4 and 5 go through createBalanceHelper, and every id
 * outside 0 to 13 reaches the default branch.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import genesis.nebula.module.activity.MainActivity;

public final class DependencyFactory2 implements Provider {
    /**
     * Selects the switch branch in get(); it never changes after construction, so one instance
     * always builds the same kind of object.
     */
    public final int id;
    /**
     * Only dereferenced via getClass(), which throws NullPointerException if the field is null;
     * the shown code makes no other use of it.
     */
    public final AnalyticsHelper analyticsHelper;
    /**
     * Queried anew on every call, so each get() builds a fresh object around whatever it returns
     * at that moment.
     */
    public final ContextProvider contextProvider;

    public DependencyFactory2(AnalyticsHelper analyticsHelper, ContextProvider contextProvider, int id) {
        this.id = id;
        this.analyticsHelper = analyticsHelper;
        this.contextProvider = contextProvider;
    }

    /**
     * Reached only from get() for ids 4 and 5: id 4 yields SessionGate, and id 5, like any other
     * id, falls to the default and yields BalanceCheckAdapter, both wrapping the same interactor.
     */
    public final ScreenController createBalanceHelper() {
        switch (this.id) {
            case 4: {
                SubscriptionInteractor subscriptionInteractor = (SubscriptionInteractor) this.contextProvider.get();
                this.analyticsHelper.getClass();
                NullGuard.checkParameter(subscriptionInteractor, "balanceUseCase");
                return new SessionGate(subscriptionInteractor);
            }
            default: {
                SubscriptionInteractor subscriptionInteractor = (SubscriptionInteractor) this.contextProvider.get();
                this.analyticsHelper.getClass();
                NullGuard.checkParameter(subscriptionInteractor, "balanceUseCase");
                return new BalanceCheckAdapter(subscriptionInteractor);
            }
        }
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                MainActivity activity = (MainActivity) this.contextProvider.get();
                this.analyticsHelper.getClass();
                NullGuard.checkParameter(activity, "context");
                return new ActivityContextWrapper(activity);
            }
            case 1: {
                MainActivity activity = (MainActivity) this.contextProvider.get();
                this.analyticsHelper.getClass();
                NullGuard.checkParameter(activity, "activity");
                return new FragmentBackStackTracker(activity);
            }
            case 2: {
                Context context = (Context) this.contextProvider.get();
                this.analyticsHelper.getClass();
                NullGuard.checkParameter(context, "context");
                return new DataSourceImpl(context);
            }
            case 3: {
                FragmentActivity activity = (FragmentActivity) this.contextProvider.get();
                this.analyticsHelper.getClass();
                NullGuard.checkParameter(activity, "activity");
                return new ChatSpecialOfferRouter(activity);
            }
            // Ids 4 and 5 share this delegation; the split between them happens inside
            // createBalanceHelper.
            case 4:
                return createBalanceHelper();
            case 5:
                return createBalanceHelper();
            case 6: {
                MainActivity activity = (MainActivity) this.contextProvider.get();
                this.analyticsHelper.getClass();
                NullGuard.checkParameter(activity, "activity");
                return new ShakeDialogTrigger(activity);
            }
            case 7: {
                MainActivity activity = (MainActivity) this.contextProvider.get();
                this.analyticsHelper.getClass();
                NullGuard.checkParameter(activity, "activity");
                return new AstrologersTabRouter(activity);
            }
            case 8: {
                MainActivity activity = (MainActivity) this.contextProvider.get();
                this.analyticsHelper.getClass();
                NullGuard.checkParameter(activity, "mainActivity");
                return new MainNavigator3(activity);
            }
            case 9: {
                MainActivity activity = (MainActivity) this.contextProvider.get();
                this.analyticsHelper.getClass();
                NullGuard.checkParameter(activity, "activity");
                // The Play services location client is obtained for the activity itself, and the
                // result is checked with checkExpression before it and the activity are handed to
                // LocationProvider.
                FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);
                NullGuard.checkExpression(fusedLocationProviderClient, "getFusedLocationProviderClient(activity)");
                return new LocationProvider(fusedLocationProviderClient, activity);
            }
            case 10: {
                // Unlike the other branches, id 10 returns the provided router unchanged instead
                // of wrapping it.
                AppRouter router = (AppRouter) this.contextProvider.get();
                this.analyticsHelper.getClass();
                NullGuard.checkParameter(router, "router");
                return router;
            }
            case 11: {
                MainActivity activity = (MainActivity) this.contextProvider.get();
                this.analyticsHelper.getClass();
                NullGuard.checkParameter(activity, "activity");
                return new FragmentNavigator17(activity);
            }
            case 12: {
                MainActivity activity = (MainActivity) this.contextProvider.get();
                this.analyticsHelper.getClass();
                NullGuard.checkParameter(activity, "activity");
                return new ShareIntentLauncher(activity);
            }
            case 13: {
                MainActivity activity = (MainActivity) this.contextProvider.get();
                this.analyticsHelper.getClass();
                NullGuard.checkParameter(activity, "activity");
                return new MainActivityRouterDelegate(activity);
            }
            // Catches every id not listed above, including negatives and anything above 13, e.g.
            // id 20 yields AppsFlyerDeepLinkHandlerImpl.
            default: {
                MainActivity activity = (MainActivity) this.contextProvider.get();
                this.analyticsHelper.getClass();
                NullGuard.checkParameter(activity, "context");
                return new AppsFlyerDeepLinkHandlerImpl(activity);
            }
        }
    }
}
