/*
 * Analytics event named notification_consent_sent_success. Its metadata holds the consent context
 * key, the type key and the enabled flag, and each enum constant maps to the string key that is
 * sent.
 */
package unnamed

class NotificationConsentSentEvent(
    context: ConsentContext,
    type: ConsentType,
    isEnabled: Boolean
) : ArticlesEvent(), EventMetadata {

    override val metadata: Map<String, Any> = mutableMapOf(
        "context" to context.key,
        "type" to type.key,
        "isEnabled" to isEnabled,
    )

    override val name: String = "notification_consent_sent_success"

    enum class ConsentType(val key: String) {
        Push("push"),
        Email("email"),
        Sms("sms"),
    }

    enum class ConsentContext(val key: String) {
        AlertMe("alert_me"),
        ChatFeedback("chat_feedback_tips"),
        Messenger("messenger"),
        OfflineQuestions("offline_questions"),
    }
}
