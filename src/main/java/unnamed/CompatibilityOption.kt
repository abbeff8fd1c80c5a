package unnamed

/**
 * Which compatibility report the user asked for: the advanced one with a partner's birth data, or
 * the one for a partner's zodiac sign alone.
 */
enum class CompatibilityOption {
    Advanced,
    Zodiac,
}
