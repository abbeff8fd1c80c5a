/*
 * Analytics event named web_to_app_login_error; a null reason is recorded as "unknown".
 */
package unnamed

class LoginErrorEvent(
    reason: String?
) : AnalyticsEvent20(), EventMetadata {
    override val metadata: Map<String, Any> = mapOf("reason" to (reason ?: "unknown"))

    override val name: String
        get() = "web_to_app_login_error"
}
