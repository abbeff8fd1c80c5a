package unnamed

/**
 * An email the user gave: where they gave it and whether they agreed to mails.
 */
class EmailUpdate(
    val email: String,
    val source: EmailUpdateSource,
    val isConsent: Boolean,
)

/**
 * Where the user gave their email.
 */
enum class EmailUpdateSource {
    Onboarding,
    Settings,
    AlertMe,
    Upload,
    SignUp,
    ForBonus,
    NotificationCenter,
}
