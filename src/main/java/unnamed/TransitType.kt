package unnamed

/**
 * Domain twin of Type; mappers convert between the two by constant name.
 */
enum class TransitType {
    SPRING_EQUINOX,
    MERCURY,
    FULL_MOON,
    NEW_MOON,
    MARS,
    TOTAL_LUNAR_ECLIPSE,
    PARTIAL_SOLAR_ECLIPSE,
    SOLAR_ECLIPSE,
    URANUS,
    VENUS,
    SUMMER_SOLSTICE,
    JUPITER,
    AUTUMN_EQUINOX,
    SATURN,
    WINTER_SOLSTICE,
    NORTH_NODE,
}
