/*
 * Pairs each event kind with the relative endpoint path its entity is sent to; each entity picks
 * one through eventUrl.
 */
package genesis.nebula.data.entity.vertica

/**
 * Paths have no leading slash; StartChat and PurchaseChatBalance sit directly under the service,
 * while the others sit under its events segment.
 */
enum class VerticaEventUrl(val url: String) {
    StartChat("gateway/analytics-event-service/livechat-session-context"),
    PurchaseChatBalance("gateway/analytics-event-service/purchase-context"),
    OpenPush("gateway/analytics-event-service/events/trigger-push-open"),
    OpenDeeplink("gateway/analytics-event-service/events/trigger-deeplink-open"),
    TrackABTest("gateway/analytics-event-service/events/save-product-test"),
    Launch("gateway/analytics-event-service/events/launch"),
    Compatibility("gateway/analytics-event-service/events/use-compatibility"),
    Horoscope("gateway/analytics-event-service/events/use-horoscope"),
    Settings("gateway/analytics-event-service/events/use-settings")
}
