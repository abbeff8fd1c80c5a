/*
 * Holds two JSON id arrays that are empty when created and can be reassigned, and prints both in
 * toString.
 */
package unnamed

import org.json.JSONArray

class OutcomeSourceBody(size: Int) {
    @JvmField var notificationIds: JSONArray = JSONArray()
    @JvmField var inAppMessagesIds: JSONArray = JSONArray()

    override fun toString(): String {
        return "OSOutcomeSourceBody{notificationIds=" + this.notificationIds + ", inAppMessagesIds=" + this.inAppMessagesIds + "}"
    }
}
