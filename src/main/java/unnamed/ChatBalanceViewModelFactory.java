/*
 * Creates ChatBalanceViewModel instances from injected dependencies. The constructor only stores
 * one module object and twelve providers, and resolves none of them. Each get call asks every
 * provider for a value, checks the module and each value for null, and passes the twelve values to
 * the view model constructor, so each call returns a new view model.
 */
package unnamed;

import genesis.nebula.module.astrologer.balance.main.deserializator.ChatBalanceLiveopsDeserializer;

public final class ChatBalanceViewModelFactory implements Provider {
    /**
     * Each provider field is asked for a value once per get call; this class keeps none of the
     * returned values between calls.
     */
    public final ContextProvider<RemoteConfig> configProvider;
    public final ContextProvider<AgeRestrictionService> ageRestrictionServiceProvider;
    public final ContextProvider<ChatBalanceLiveopsDeserializer> chatBalanceLiveopsDeserializerProvider;
    public final ContextProvider<Startable> giftPushServiceProvider;
    public final ContextProvider<UserFunnelUseCase> funnelUseCaseProvider;
    /**
     * Contributes no value to the view model; get only dereferences it, so a null module fails at
     * that point.
     */
    public final AnalyticsHelper module;
    public final ContextProvider<PlaybackController> orderScreenManagerProvider;
    public final ContextProvider<ResultCallback> reviewManagerProvider;
    public final ContextProvider<BalanceOfferRouter> routerProvider;
    public final ContextProvider<TimeSource> kronosClockProvider;
    public final ContextProvider<RepositoryHolder5> premiumUseCaseProvider;
    public final ContextProvider<BooleanPredicate> winbackServiceProvider;
    public final ContextProvider<WebToAppFlowSource> webToAppFlowManagerProvider;

    /**
     * Argument order differs from field order: after the module it follows the order in which get
     * passes values to the view model, so keep the two in step when adding a dependency.
     */
    public ChatBalanceViewModelFactory(final AnalyticsHelper module, final ContextProvider<RepositoryHolder5> premiumUseCaseProvider, final ContextProvider<UserFunnelUseCase> funnelUseCaseProvider, final ContextProvider<RemoteConfig> configProvider, final ContextProvider<PlaybackController> orderScreenManagerProvider, final ContextProvider<BooleanPredicate> winbackServiceProvider, final ContextProvider<ResultCallback> reviewManagerProvider, final ContextProvider<AgeRestrictionService> ageRestrictionServiceProvider, final ContextProvider<BalanceOfferRouter> routerProvider, final ContextProvider<TimeSource> kronosClockProvider, final ContextProvider<Startable> giftPushServiceProvider, final ContextProvider<WebToAppFlowSource> webToAppFlowManagerProvider, final ContextProvider<ChatBalanceLiveopsDeserializer> chatBalanceLiveopsDeserializerProvider) {
        this.module = module;
        this.premiumUseCaseProvider = premiumUseCaseProvider;
        this.funnelUseCaseProvider = funnelUseCaseProvider;
        this.configProvider = configProvider;
        this.orderScreenManagerProvider = orderScreenManagerProvider;
        this.winbackServiceProvider = winbackServiceProvider;
        this.reviewManagerProvider = reviewManagerProvider;
        this.ageRestrictionServiceProvider = ageRestrictionServiceProvider;
        this.routerProvider = routerProvider;
        this.kronosClockProvider = kronosClockProvider;
        this.giftPushServiceProvider = giftPushServiceProvider;
        this.webToAppFlowManagerProvider = webToAppFlowManagerProvider;
        this.chatBalanceLiveopsDeserializerProvider = chatBalanceLiveopsDeserializerProvider;
    }

    /**
     * Returns Object, so callers must cast the result to ChatBalanceViewModel.
     */
    @Override
    public final Object get() {
        // Every provider is queried before any check, so all twelve are called even when an
        // earlier one returned null.
        final RepositoryHolder5 premiumUseCase = this.premiumUseCaseProvider.get();
        final UserFunnelUseCase funnelUseCase = this.funnelUseCaseProvider.get();
        final RemoteConfig config = this.configProvider.get();
        final PlaybackController orderScreenManager = this.orderScreenManagerProvider.get();
        final BooleanPredicate winbackService = this.winbackServiceProvider.get();
        final ResultCallback reviewManager = this.reviewManagerProvider.get();
        final AgeRestrictionService ageRestrictionService = this.ageRestrictionServiceProvider.get();
        final BalanceOfferRouter router = this.routerProvider.get();
        final TimeSource kronosClock = this.kronosClockProvider.get();
        final Startable giftPushService = this.giftPushServiceProvider.get();
        final WebToAppFlowSource webToAppFlowManager = this.webToAppFlowManagerProvider.get();
        final ChatBalanceLiveopsDeserializer chatBalanceLiveopsDeserializer = this.chatBalanceLiveopsDeserializerProvider.get();
        // getClass() throws NullPointerException for a null module; its result is discarded.
        this.module.getClass();
        // Each check throws with the parameter name when a provider returned null, so a missing
        // binding is reported here by name rather than later inside the view model.
        Intrinsics.checkNotNullParameter(premiumUseCase, "premiumUseCase");
        Intrinsics.checkNotNullParameter(funnelUseCase, "funnelUseCase");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(orderScreenManager, "orderScreenManager");
        Intrinsics.checkNotNullParameter(winbackService, "winbackService");
        Intrinsics.checkNotNullParameter(reviewManager, "reviewManager");
        Intrinsics.checkNotNullParameter(ageRestrictionService, "ageRestrictionService");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(kronosClock, "kronosClock");
        Intrinsics.checkNotNullParameter(giftPushService, "giftPushService");
        Intrinsics.checkNotNullParameter(webToAppFlowManager, "webToAppFlowManager");
        Intrinsics.checkNotNullParameter(chatBalanceLiveopsDeserializer, "chatBalanceLiveopsDeserializer");
        // A new view model on every call; the factory keeps no reference to it, so sharing or
        // scoping one instance is up to the caller.
        return new ChatBalanceViewModel(premiumUseCase, funnelUseCase, config, orderScreenManager, winbackService, reviewManager, ageRestrictionService, router, kronosClock, giftPushService, webToAppFlowManager, chatBalanceLiveopsDeserializer);
    }
}
