/*
 * Dependency-injection factory that builds a WalletService from sixteen providers plus a module.
 * The constructor only stores references. Each get call pulls one value from every provider in a
 * fixed order, checks each value for null by name, and passes the values positionally to the
 * WalletService constructor. Nothing is cached here, so every get call builds a new service, while
 * whether the dependencies themselves are shared depends on each provider.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ServicesProvider implements InstanceFactory {
   /**
    * Supplies the ProfileProvider that get passes as the advertising-id argument, fourth in the
    * WalletService call.
    */
   public final ContextProvider<ProfileProvider> advertisingIdServiceProvider;
   public final ContextProvider<AnalyticsService> analyticsServiceProvider;
   public final ContextProvider<EventTracker> appsFlyerServiceProvider;
   public final ContextProvider<RemoteConfig> configProvider;
   public final ContextProvider<ConfigService> configServiceProvider;
   /**
    * Supplies the Android Context that heads the WalletService argument list.
    */
   public final ContextProvider<Context> contextProvider;
   public final ContextProvider<FreeMinutesUseCase> freeMinutesUseCaseProvider;
   public final ContextProvider<FunnelUseCase> funnelUseCaseProvider;
   public final ContextProvider<SubscriptionProvider> introOfferUseCaseProvider;
   public final AnalyticsHelper module;
   public final ContextProvider<NotificationPermissionAnalyticManager> notificationPermissionAnalyticManagerProvider;
   public final ContextProvider<Tracker> oneSignalServiceProvider;
   public final ContextProvider<ChatTracker> premiumServiceProvider;
   public final ContextProvider<PremiumUseCase> premiumUseCaseProvider;
   public final ContextProvider<RepositoryHolder> purchaseUseCaseProvider;
   public final ContextProvider<ProfileCallback> messagingServiceProvider;
   public final ContextProvider<UserInteractor> userUseCaseProvider;

   /**
    * Stores references only; nothing is resolved or checked until get runs, so a null provider
    * fails there with NullPointerException.
    */
   public ServicesProvider(AnalyticsHelper module, ContextProvider<Context> contextProvider, ContextProvider<UserInteractor> userUseCaseProvider, ContextProvider<ProfileProvider> advertisingIdServiceProvider, ContextProvider<Tracker> oneSignalServiceProvider, ContextProvider<EventTracker> appsFlyerServiceProvider, ContextProvider<PremiumUseCase> premiumUseCaseProvider, ContextProvider<ChatTracker> premiumServiceProvider, ContextProvider<RepositoryHolder> purchaseUseCaseProvider, ContextProvider<AnalyticsService> analyticsServiceProvider, ContextProvider<ProfileCallback> messagingServiceProvider, ContextProvider<NotificationPermissionAnalyticManager> notificationPermissionAnalyticManagerProvider, ContextProvider<FreeMinutesUseCase> freeMinutesUseCaseProvider, ContextProvider<SubscriptionProvider> introOfferUseCaseProvider, ContextProvider<FunnelUseCase> funnelUseCaseProvider, ContextProvider<RemoteConfig> configProvider, ContextProvider<ConfigService> configServiceProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.userUseCaseProvider = userUseCaseProvider;
      this.advertisingIdServiceProvider = advertisingIdServiceProvider;
      this.oneSignalServiceProvider = oneSignalServiceProvider;
      this.appsFlyerServiceProvider = appsFlyerServiceProvider;
      this.premiumUseCaseProvider = premiumUseCaseProvider;
      this.premiumServiceProvider = premiumServiceProvider;
      this.purchaseUseCaseProvider = purchaseUseCaseProvider;
      this.analyticsServiceProvider = analyticsServiceProvider;
      this.messagingServiceProvider = messagingServiceProvider;
      this.notificationPermissionAnalyticManagerProvider = notificationPermissionAnalyticManagerProvider;
      this.freeMinutesUseCaseProvider = freeMinutesUseCaseProvider;
      this.introOfferUseCaseProvider = introOfferUseCaseProvider;
      this.funnelUseCaseProvider = funnelUseCaseProvider;
      this.configProvider = configProvider;
      this.configServiceProvider = configServiceProvider;
   }

   @Override
   public final Object get() {
      // Every provider is read before any check runs, so providers that create objects do so even
      // when a later check fails.
      Context context = this.contextProvider.get();
      UserInteractor userUseCase = this.userUseCaseProvider.get();
      ProfileProvider advertisingIdService = this.advertisingIdServiceProvider.get();
      Tracker oneSignalService = this.oneSignalServiceProvider.get();
      EventTracker appsFlyerService = this.appsFlyerServiceProvider.get();
      PremiumUseCase premiumUseCase = this.premiumUseCaseProvider.get();
      ChatTracker premiumService = this.premiumServiceProvider.get();
      RepositoryHolder purchaseUseCase = this.purchaseUseCaseProvider.get();
      AnalyticsService analyticsService = this.analyticsServiceProvider.get();
      ProfileCallback messagingService = this.messagingServiceProvider.get();
      NotificationPermissionAnalyticManager notificationPermissionAnalyticManager = this.notificationPermissionAnalyticManagerProvider.get();
      FreeMinutesUseCase freeMinutesUseCase = this.freeMinutesUseCaseProvider.get();
      SubscriptionProvider introOfferUseCase = this.introOfferUseCaseProvider.get();
      FunnelUseCase funnelUseCase = this.funnelUseCaseProvider.get();
      RemoteConfig config = this.configProvider.get();
      ConfigService configService = this.configServiceProvider.get();
      // Calling getClass() on the module works as a null check on it before anything is built.
      this.module.getClass();
      // Each check throws an exception naming the parameter when a provider yields null; for
      // example, a null config raises an error that names config. The checks run in argument
      // order, so the first null one is reported.
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(userUseCase, "userUseCase");
      Intrinsics.checkNotNullParameter(advertisingIdService, "advertisingIdService");
      Intrinsics.checkNotNullParameter(oneSignalService, "oneSignalService");
      Intrinsics.checkNotNullParameter(appsFlyerService, "appsFlyerService");
      Intrinsics.checkNotNullParameter(premiumUseCase, "premiumUseCase");
      Intrinsics.checkNotNullParameter(premiumService, "premiumService");
      Intrinsics.checkNotNullParameter(purchaseUseCase, "purchaseUseCase");
      Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
      Intrinsics.checkNotNullParameter(messagingService, "messagingService");
      Intrinsics.checkNotNullParameter(notificationPermissionAnalyticManager, "notificationPermissionAnalyticManager");
      Intrinsics.checkNotNullParameter(freeMinutesUseCase, "freeMinutesUseCase");
      Intrinsics.checkNotNullParameter(introOfferUseCase, "introOfferUseCase");
      Intrinsics.checkNotNullParameter(funnelUseCase, "funnelUseCase");
      Intrinsics.checkNotNullParameter(config, "config");
      Intrinsics.checkNotNullParameter(configService, "configService");
      // The argument order matches the order in which the values were read above.
      return new WalletService(context, userUseCase, advertisingIdService, oneSignalService, appsFlyerService, premiumUseCase, premiumService, purchaseUseCase, analyticsService, messagingService, notificationPermissionAnalyticManager, freeMinutesUseCase, introOfferUseCase, funnelUseCase, config, configService);
   }
}
