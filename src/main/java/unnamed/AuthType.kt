package unnamed

/**
 * Domain twin of AuthTypeEntity; mappers convert between the two by constant name.
 */
enum class AuthType {
    SIGN_IN,
    SIGN_UP,
}
