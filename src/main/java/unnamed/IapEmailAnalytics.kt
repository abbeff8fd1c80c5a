/*
 * Analytics events for the email screen: each event has a fixed name and a metadata map holding
 * one context entry, which is the key of an IapEmailContext.
 */
package unnamed

sealed class IapEmailAnalytics : Named {

    /**
     * key is the string written to metadata; for example, ChatFeedback yields context =
     * chat_feedback_tips.
     */
    enum class IapEmailContext(val key: String) {
        UpsellReports("upsell_reports"),
        CollectEmail("collect_email"),
        GetGiftPush("get_gift_push"),
        ChatFeedback("chat_feedback_tips"),
        Messenger("messenger"),
        OfflineQuestions("offline_questions"),
    }

    class ScreenOpenedEvent(context: IapEmailContext) : IapEmailAnalytics(), EventMetadata {
        override val name: String = "non_chat_iap_email_screen_open"
        override val metadata: Map<String, Any?> = mapOf("context" to context.key)
    }

    class EmailSentEvent(context: IapEmailContext) : IapEmailAnalytics(), EventMetadata {
        override val name: String = "non_chat_iap_email_send_success"
        override val metadata: Map<String, Any?> = mapOf("context" to context.key)
    }
}
