/*
 * Holds an event type and a send time, which Gson reads from the sent_at key.
 */
package ob.co.infrastructure.notification.model

import com.google.gson.annotations.SerializedName

class NotificationEvent(val type: String?, @SerializedName("sent_at") val sentAt: Long?)
