/*
 * Defines notification analytics events that each carry a name and a metadata map. The private
 * constructor limits subclasses to those nested here. PushOpenSuccessEvent builds its map once, at
 * construction, from the push details and the notification.
 */
package unnamed

import ob.co.infrastructure.notification.model.Notification

abstract class NotificationAnalyticsEvent : Named, EventMetadata {
    private constructor()

    class PushOpenSuccessEvent(
        details: PushDetails,
    ) : NotificationAnalyticsEvent() {
        override val name: String = "push_open_success"
        override val metadata: Map<String, Any>

        init {
            val notification: Notification = details.notification
            // Six base keys are always present, with "unknown" used for null values, and
            // linkedMapOf keeps insertion order.
            metadata = linkedMapOf<String, Any>(
                "opentime" to details.openTime,
                "headline" to (notification.title ?: "unknown"),
                "text" to (notification.body ?: "unknown"),
                "pushid" to (notification.notificationId ?: "unknown"),
                "type" to (notification.event?.type ?: "unknown"),
                "sendat" to (details.sendAt ?: "unknown"),
            ).apply {
                // Each optional key below is added only when its value is non-null.
                notification.campaignId?.let { put("campaign_id", it) }
                details.astrologersExchange?.let { astrologersExchange ->
                    astrologersExchange.context?.let { put("context", it) }
                    astrologersExchange.column?.let { put("column", it) }
                    astrologersExchange.source?.let { put("source", it) }
                    // This replaces the base "type" entry taken from the notification event
                    // whenever the exchange has a type.
                    astrologersExchange.type?.let { put("type", it) }
                    astrologersExchange.senderAstrologerId?.let { put("astrologerId", it) }
                }
                notification.triggerEvent?.let { trigger ->
                    trigger.activityTrigger?.let { put("activity_trigger", it) }
                    trigger.triggerType?.let { put("trigger_type", it) }
                }
                notification.templateId?.let { put("template_id", it) }
            }
        }
    }
}
