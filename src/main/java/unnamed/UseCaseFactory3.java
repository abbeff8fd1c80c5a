/*
 * Builds one of seven feature-level objects, chosen by the id fixed at construction, from three
 * shared providers and an owner object. Each branch reads the providers in the order first,
 * second, third, null-checks every value under the names shown in the messages, and passes them to
 * the new object's constructor in that same order. The owner is only null-checked and cast: ids 0
 * to 5 expect an AnalyticsHelper and every other id a ModuleDependency. Nothing is cached, so each
 * get call queries all three providers again.
 */
package unnamed;

import android.content.Context;

public final class UseCaseFactory3 implements Provider {
    public final int id;
    /**
     * Never passed to a built object. Its runtime type must match the branch's cast, or get throws
     * ClassCastException.
     */
    public final Object owner;
    public final ContextProvider firstProvider;
    public final ContextProvider secondProvider;
    public final ContextProvider thirdProvider;

    /**
     * The argument order differs from the field order: the owner comes first and the id last.
     */
    public UseCaseFactory3(Object obj, ContextProvider contextProvider, ContextProvider contextProvider2, ContextProvider contextProvider3, int i) {
        this.id = i;
        this.owner = obj;
        this.firstProvider = contextProvider;
        this.secondProvider = contextProvider2;
        this.thirdProvider = contextProvider3;
    }

    @Override
    public final Object get() {
        // The locals are filled from third back to first, but every branch still calls the
        // providers first, then second, then third.
        int i = this.id;
        ContextProvider contextProvider = this.thirdProvider;
        ContextProvider contextProvider2 = this.secondProvider;
        ContextProvider contextProvider3 = this.firstProvider;
        Object obj = this.owner;
        switch (i) {
            case 0:
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) obj;
                Context context = (Context) contextProvider3.get();
                UserInteractor userInteractor = (UserInteractor) contextProvider2.get();
                RemoteConfig remoteConfig = (RemoteConfig) contextProvider.get();
                // The getClass call throws NullPointerException on a null owner, but only after
                // all three providers have already been queried.
                analyticsHelper.getClass();
                // Each check throws with the quoted name when its value is null, so the message
                // names the parameter, not the provider.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(userInteractor, "userUseCase");
                Intrinsics.checkNotNullParameter(remoteConfig, "config");
                return new TabBarFactory(context, userInteractor, remoteConfig);
            case 1:
                AnalyticsHelper analyticsHelper2 = (AnalyticsHelper) obj;
                RemoteConfig remoteConfig2 = (RemoteConfig) contextProvider3.get();
                UserInteractor userInteractor2 = (UserInteractor) contextProvider2.get();
                TimeSource timeSource = (TimeSource) contextProvider.get();
                analyticsHelper2.getClass();
                Intrinsics.checkNotNullParameter(remoteConfig2, "config");
                Intrinsics.checkNotNullParameter(userInteractor2, "userUseCase");
                Intrinsics.checkNotNullParameter(timeSource, "kronosClock");
                return new AgeVerifier(remoteConfig2, userInteractor2, timeSource);
            case 2:
                AnalyticsHelper analyticsHelper3 = (AnalyticsHelper) obj;
                FreeMinutesUseCase freeMinutesUseCase = (FreeMinutesUseCase) contextProvider3.get();
                RemoteConfig remoteConfig3 = (RemoteConfig) contextProvider2.get();
                // Id 2 draws a SelectableView from the third provider and passes it as the
                // handler's last argument, checked under the name router.
                SelectableView selectableView = (SelectableView) contextProvider.get();
                analyticsHelper3.getClass();
                Intrinsics.checkNotNullParameter(freeMinutesUseCase, "freeMinutesUseCase");
                Intrinsics.checkNotNullParameter(remoteConfig3, "config");
                Intrinsics.checkNotNullParameter(selectableView, "router");
                return new FreeMinutesWelcomeHandler(freeMinutesUseCase, remoteConfig3, selectableView);
            case 3:
                AnalyticsHelper analyticsHelper4 = (AnalyticsHelper) obj;
                PurchaseUseCase purchaseUseCase = (PurchaseUseCase) contextProvider3.get();
                ResultCallback14 verificationService = (ResultCallback14) contextProvider2.get();
                // Id 3 reads three different service types. A provider that returns any other type
                // fails the cast before the checks run.
                ActivityResultListener googlePayToken = (ActivityResultListener) contextProvider.get();
                analyticsHelper4.getClass();
                Intrinsics.checkNotNullParameter(purchaseUseCase, "useCase");
                Intrinsics.checkNotNullParameter(verificationService, "verificationService");
                Intrinsics.checkNotNullParameter(googlePayToken, "googlePayToken");
                return new GooglePayPurchaseHandler(purchaseUseCase, verificationService, googlePayToken);
            case 4:
                AnalyticsHelper analyticsHelper5 = (AnalyticsHelper) obj;
                PopupListener navigationListener2 = (PopupListener) contextProvider3.get();
                PopupListener navigationListener22 = (PopupListener) contextProvider2.get();
                PopupListener navigationListener23 = (PopupListener) contextProvider.get();
                analyticsHelper5.getClass();
                Intrinsics.checkNotNullParameter(navigationListener2, "iterableEngine");
                Intrinsics.checkNotNullParameter(navigationListener22, "nativeEngine");
                Intrinsics.checkNotNullParameter(navigationListener23, "reviewEngine");
                // Id 4 keeps the three listeners in provider order, first to third, in one list
                // for the queue.
                return new DelayedTaskQueue(CollectionUtilsKt.listOfElements(new PopupListener[]{navigationListener2, navigationListener22, navigationListener23}));
            case 5:
                AnalyticsHelper analyticsHelper6 = (AnalyticsHelper) obj;
                RemoteConfig remoteConfig4 = (RemoteConfig) contextProvider3.get();
                PaymentUseCase paymentUseCase = (PaymentUseCase) contextProvider2.get();
                // Id 5 combines config, payments and the Google Pay purchaser into one request
                // factory.
                GooglePayPurchaser googlePayManager = (GooglePayPurchaser) contextProvider.get();
                analyticsHelper6.getClass();
                Intrinsics.checkNotNullParameter(remoteConfig4, "config");
                Intrinsics.checkNotNullParameter(paymentUseCase, "paymentUseCase");
                Intrinsics.checkNotNullParameter(googlePayManager, "googlePayManager");
                return new RxRequestFactory(remoteConfig4, paymentUseCase, googlePayManager);
            default:
                // Every id other than 0 to 5, including negatives, lands here and casts the owner
                // to a different type than the other branches use.
                ModuleDependency moduleDependency = (ModuleDependency) obj;
                Context context2 = (Context) contextProvider3.get();
                UserInteractor userInteractor3 = (UserInteractor) contextProvider2.get();
                ZodiacSignUseCase zodiacSignUseCase = (ZodiacSignUseCase) contextProvider.get();
                moduleDependency.getClass();
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(userInteractor3, "userUseCase");
                Intrinsics.checkNotNullParameter(zodiacSignUseCase, "zodiacSignUseCase");
                return new PersonalizationTitleFormatter(context2, userInteractor3, zodiacSignUseCase);
        }
    }
}
