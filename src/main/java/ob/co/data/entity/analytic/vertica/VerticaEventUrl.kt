/*
 * Enumerates the analytics endpoints as relative paths held in customValue; the launch and premium
 * content view entities each pick one of these through their url property.
 */
package ob.co.data.entity.analytic.vertica

/**
 * Values carry no leading slash and no host. Most sit under events/, but StartChat and
 * PurchaseChatBalance do not.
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
    /**
     * PushConsent is the only path with an extra segment after events/.
     */
    PushConsent("gateway/analytics-event-service/events/push/consent"),
    ExpertsListFormed("gateway/analytics-event-service/events/expert-profiles-list-formed"),
    ExpertsProfileClick("gateway/analytics-event-service/events/expert-profile-click"),
    ExpertsProfileShow("gateway/analytics-event-service/events/expert-profile-show"),
    PlatformReview("gateway/analytics-event-service/events/platform-feedback")
}
