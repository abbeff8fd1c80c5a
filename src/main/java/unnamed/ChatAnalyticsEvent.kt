package unnamed

/**
 * Analytics events that pair an event name with a metadata map.
 */
abstract class ChatAnalyticsEvent : EventMetadata, Named {

    class ABTestEvent(
        private val metadata: Map<String, Any>
    ) : ChatAnalyticsEvent() {
        override fun getMetadata() = metadata
        override fun getName() = "TrackABTest"
    }

    class PurchaseErrorEvent(
        error: String
    ) : ChatAnalyticsEvent() {
        private val metadata: Map<String, Any> = mapOf("error" to error)
        /**
         * Returns the stored one-entry map, so every call shares the same instance.
         */
        override fun getMetadata() = metadata
        override fun getName() = "vertica_purchase_error"
    }

    class PurchaseChatBalanceEvent(
        private val params: PurchaseChatBalanceParams
    ) : ChatAnalyticsEvent() {
        override fun getName() = "PurchaseChatBalance"

        /**
         * A new map is built on every call. Null params are left out rather than stored as null
         * values.
         */
        override fun getMetadata() = hashMapOf<String, Any>().apply {
            putParam("transaction_id", params.transactionId)
            putParam("transaction_type", params.transactionType)
            putParam("context", params.context)
            putParam("add_context", params.addContext)
            putParam("sale_screen_type", params.saleScreenType)
            putParam("is_free_question", params.isFreeQuestion)
            putParam("activity_trigger", params.activityTrigger)
            putParam("trigger_id", params.triggerId)
            // Omitted entirely when there is no trigger context or all its fields are null.
            putParam("trigger_context", serializeTriggerContext(params.triggerContext))
        }

        class PurchaseChatBalanceParams(
            val transactionId: String,
            val transactionType: String?,
            val context: String?,
            val addContext: String?,
            val saleScreenType: String?,
            val isFreeQuestion: Boolean?,
            val activityTrigger: String?,
            val triggerId: String?,
            val triggerContext: TriggerContext?
        )
    }

    class ChatContextEvent(
        private val params: ChatContextParams,
        private val eventName: String,
    ) : ChatAnalyticsEvent() {
        override fun getName() = eventName

        override fun getMetadata() = hashMapOf<String, Any>().apply {
            putParam("activity_trigger", params.activityTrigger)
            putParam("trigger_id", params.triggerId)
            putParam("context", params.context)
        }

        class ChatContextParams(
            val activityTrigger: String?,
            val triggerId: String?,
            val context: TriggerContext?,
        )
    }

    class StartChatEvent(
        private val params: StartChatParams
    ) : ChatAnalyticsEvent() {
        override fun getName(): String = "StartChat"

        override fun getMetadata() = hashMapOf<String, Any>().apply {
            putParam("session_id", params.sessionId)
            putParam("activity_trigger", params.activityTrigger)
            putParam("trigger_id", params.triggerId)
            putParam("trigger_context", serializeTriggerContext(params.triggerContext))
        }

        class StartChatParams(
            val sessionId: String,
            val activityTrigger: String?,
            val triggerId: String?,
            val triggerContext: TriggerContext?
        )
    }

    companion object {
        /**
         * Flattens the context to a HashMap string, e.g. "{type=x, campaign_id=y}". Key order
         * follows HashMap iteration, not insertion. Returns null for a null context or an empty
         * map.
         */
        private fun serializeTriggerContext(triggerContext: TriggerContext?) = triggerContext
            ?.let { context ->
                hashMapOf<String, String>().apply {
                    putParam("astrologer_id", context.astrologerId)
                    putParam("type", context.type)
                    putParam("campaign_id", context.campaignId)
                    putParam("template_id", context.templateId)
                }.ifEmpty { null }?.toString()
            }

        /**
         * Skips null values so absent data produces no key at all.
         */
        private fun HashMap<String, Any>.putParam(name: String, value: Any?) {
            value?.let {
                this[name] = it
            }
        }

        /**
         * A String-typed overload for the trigger context map, which holds only strings.
         */
        private fun HashMap<String, String>.putParam(name: String, value: String?) {
            value?.let {
                this[name] = it
            }
        }
    }
}
