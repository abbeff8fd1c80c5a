/*
 * Analytics event named registration_screen_open whose metadata carries the registration type key,
 * for example web2app_two_accounts for WebToApp.
 */
package unnamed

class RegistrationScreenOpenEvent(type: RegistrationType) : AnalyticsEvent22(), EventMetadata {
    override val name: String = "registration_screen_open"
    override val metadata: Map<String, Any> = mapOf("type" to type.key)

    enum class RegistrationType(val key: String) {
        WebToApp("web2app_two_accounts")
    }
}
