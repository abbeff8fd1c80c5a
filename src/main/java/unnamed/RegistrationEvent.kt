/*
 * Analytics event named registration_login whose metadata holds the key strings of the source and
 * user type passed at construction.
 */
package unnamed

class RegistrationEvent(
    source: Source,
    type: UserType,
) : AnalyticsEvent22(), EventMetadata {
    override val name: String = "registration_login"
    override val metadata: Map<String, Any> = mapOf(
        "type" to type.key,
        "source" to source.key,
    )

    enum class Source(val key: String) {
        WebToApp("web2app"),
    }

    enum class UserType(val key: String) {
        NewUser("new_user"),
        OldUser("old_user"),
    }
}
