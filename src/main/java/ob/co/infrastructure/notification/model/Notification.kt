/*
 * Groups a notification's text, id, event, raw JSON data and marketing details; every field is
 * nullable, and the last three default to null.
 */
package ob.co.infrastructure.notification.model

import org.json.JSONObject

class Notification(
    val title: String?,
    val body: String?,
    val notificationId: String?,
    val event: NotificationEvent?,
    val data: JSONObject?,
    val campaignId: Int? = null,
    val triggerEvent: MarketingTriggerEvent? = null,
    val templateId: String? = null,
)
