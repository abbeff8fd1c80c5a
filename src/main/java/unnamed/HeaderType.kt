package unnamed

/**
 * Domain twin of HeaderTypeEntity; mappers convert between the two by constant name.
 */
enum class HeaderType {
    Scope,
    Elevate,
}
