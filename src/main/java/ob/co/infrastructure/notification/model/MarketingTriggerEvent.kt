/*
 * Holds the activity trigger and trigger type, which Gson fills from the snake_case JSON keys;
 * either may be null.
 */
package ob.co.infrastructure.notification.model

import com.google.gson.annotations.SerializedName

class MarketingTriggerEvent(
    @SerializedName("activity_trigger")
    val activityTrigger: String?,
    @SerializedName("trigger_type")
    val triggerType: String?,
)
