/*
 * Defines chat analytics events, each exposing an event name and a metadata map through
 * EventMetadata and Named. The purchase, start-chat and context events rebuild their map on every
 * read from a params object. putParam skips null values, so an absent param leaves no key rather
 * than a null entry. serializeTriggerContext turns the trigger context into the string form of a
 * small map, or leaves it out when the context is null or all of its fields are null.
 */
package unnamed

import genesis.nebula.module.common.model.exchangeanalytic.TriggerContext

abstract class ChatAnalyticsEvent : EventMetadata, Named {

    /**
     * Uses the caller's map as given, under a fixed event name.
     */
    class ABTestEvent(
        override val metadata: Map<String, Any>
    ) : ChatAnalyticsEvent() {
        override val name = "TrackABTest"
    }

    class PurchaseErrorEvent(
        error: String
    ) : ChatAnalyticsEvent() {
        /**
         * The stored one-entry map, so every read shares the same instance.
         */
        override val metadata: Map<String, Any> = mapOf("error" to error)
        override val name = "vertica_purchase_error"
    }

    class PurchaseChatBalanceEvent(
        private val params: PurchaseChatBalanceParams
    ) : ChatAnalyticsEvent() {
        override val name: String get() = "PurchaseChatBalance"

        /**
         * A new map is built on every read. Null params are left out rather than stored as null
         * values.
         */
        override val metadata: Map<String, Any?> get() = hashMapOf<String, Any>().apply {
            putParam("transaction_id", params.transactionId)
            putParam("transaction_type", params.transactionType)
            putParam("context", params.context)
            putParam("add_context", params.addContext)
            putParam("sale_screen_type", params.saleScreenType)
            putParam("is_free_question", params.isFreeQuestion)
            putParam("activity_trigger", params.activityTrigger)
            putParam("trigger_id", params.triggerId)
            // With only type "chat" and campaign_id "7" set, this stores a string such as
            // "{type=chat, campaign_id=7}", in HashMap iteration order. A null or all-null context
            // adds no key.
            putParam("trigger_context", serializeTriggerContext(params.triggerContext))
        }

        /**
         * transactionId is the only non-null field, so transaction_id is present on every read.
         */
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
        /**
         * The name is whatever the caller passed, so this one class serves several event names.
         */
        override val name: String get() = eventName

        override val metadata: Map<String, Any?> get() = hashMapOf<String, Any>().apply {
            putParam("activity_trigger", params.activityTrigger)
            putParam("trigger_id", params.triggerId)
            // Unlike the other events, this stores the TriggerContext object itself rather than
            // its serialized string.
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
        override val name: String get() = "StartChat"

        override val metadata: Map<String, Any?> get() = hashMapOf<String, Any>().apply {
            putParam("session_id", params.sessionId)
            putParam("activity_trigger", params.activityTrigger)
            putParam("trigger_id", params.triggerId)
            putParam("trigger_context", serializeTriggerContext(params.triggerContext))
        }

        /**
         * sessionId is non-null, so session_id is always present in the metadata.
         */
        class StartChatParams(
            val sessionId: String,
            val activityTrigger: String?,
            val triggerId: String?,
            val triggerContext: TriggerContext?
        )
    }

    companion object {
        /**
         * Returns null for a null context or for one whose four fields are all null. Otherwise
         * HashMap.toString gives a brace-wrapped list of "key=value" pairs.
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

        private fun HashMap<String, Any>.putParam(name: String, value: Any?) {
            value?.let {
                this[name] = it
            }
        }

        /**
         * This is the String overload. Inside serializeTriggerContext the receiver is
         * HashMap<String, String>, which the Any overload cannot accept because HashMap's type
         * parameters are invariant.
         */
        private fun HashMap<String, String>.putParam(name: String, value: String?) {
            value?.let {
                this[name] = it
            }
        }
    }
}
