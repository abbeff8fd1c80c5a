package unnamed

/**
 * The mail consent the user ticked with their email: sent to Iterable as the user's flag and
 * kept as a user property (moved out of AppHelpers). Each event is named after its class, as the
 * app's other events are (WelcomeScreenOpen is "welcome_screen_open"); the consent is sent under
 * "email_consent", the name the app's contacts model gives it (NetworkEmailConsent).
 */
fun AnalyticsService.logFlagEvents(flag: Boolean) {
    logEvent(UserFlagEvent.RemoteConfigFlag(flag), listOf(AnalyticsProvider.Iterable))
    logEvent(AnalyticsProperty.FlagEnabled(flag))
}

/** A flag of the user's as Iterable keeps it. */
sealed class UserFlagEvent : Named {
    class RemoteConfigFlag(flag: Boolean) : UserFlagEvent(), EventMetadata {
        override val name: String = "remote_config_flag"
        override val metadata: Map<String, Any?> = mapOf("email_consent" to flag)
    }
}

/** A property of the user's for the analytics providers. */
sealed class AnalyticsProperty : Named {
    class FlagEnabled(flag: Boolean) : AnalyticsProperty(), EventMetadata {
        override val name: String = "flag_enabled"
        override val metadata: Map<String, Any?> = mapOf("email_consent" to flag)
    }
}
