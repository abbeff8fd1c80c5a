package unnamed

/**
 * Domain twin of AuthOptionTypeConfigEntity; mappers convert between the two by constant name.
 */
enum class AuthOptionType {
    Google,
    Email,
}
