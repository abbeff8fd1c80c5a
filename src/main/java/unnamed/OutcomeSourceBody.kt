package unnamed

import org.json.JSONArray

class OutcomeSourceBody(size: Int) {
    var notificationIds: JSONArray = JSONArray()
    var inAppMessagesIds: JSONArray = JSONArray()

    /**
     * JSONArray prints as its JSON text, so both id lists appear inline.
     */
    override fun toString(): String {
        return "OSOutcomeSourceBody{notificationIds=" + this.notificationIds + ", inAppMessagesIds=" + this.inAppMessagesIds + "}"
    }
}
