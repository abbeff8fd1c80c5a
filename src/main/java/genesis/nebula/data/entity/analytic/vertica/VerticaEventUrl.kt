/*
 * Catalog of analytics endpoints: each constant pairs an event kind with the path string in
 * customValue, and each entity picks one as its url.
 */
package genesis.nebula.data.entity.analytic.vertica

/**
 * All paths are relative and share the gateway/analytics-event-service prefix; most continue with
 * events/, while StartChat and PurchaseChatBalance do not.
 */
enum class VerticaEventUrl(val customValue: String) {
    StartChat("gateway/analytics-event-service/livechat-session-context"),
    OpenChat("gateway/analytics-event-service/events/open-chat-screen"),
    PurchaseChatBalance("gateway/analytics-event-service/purchase-context"),
    OpenDeeplink("gateway/analytics-event-service/events/trigger-deeplink-open"),
    Launch("gateway/analytics-event-service/events/launch"),
    Compatibility("gateway/analytics-event-service/events/use-compatibility"),
    Horoscope("gateway/analytics-event-service/events/use-horoscope"),
    Settings("gateway/analytics-event-service/events/use-settings"),
    PremiumContentView("gateway/analytics-event-service/events/premium-content-view"),
    Web2AppFlowSet("gateway/analytics-event-service/events/web2app-flow-set"),
    PushConsent("gateway/analytics-event-service/events/push/consent"),
    ExpertsListFormed("gateway/analytics-event-service/events/expert-profiles-list-formed"),
    ExpertsProfileClick("gateway/analytics-event-service/events/expert-profile-click"),
    ExpertsProfileShow("gateway/analytics-event-service/events/expert-profile-show"),

    /**
     * The constant name and the path differ here: PlatformReview posts to platform-feedback.
     */
    PlatformReview("gateway/analytics-event-service/events/platform-feedback"),
}
