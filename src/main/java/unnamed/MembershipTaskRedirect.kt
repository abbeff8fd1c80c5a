package unnamed

/**
 * Domain twin of Redirect; mappers convert between the two by constant name.
 */
enum class MembershipTaskRedirect {
    PSYCHIC,
    PUSH_CONSENT,
    PHONE_NUMBER,
    CHAT,
    PACKAGE,
    AUDIOCALL,
    MOBILE_APP,
}
