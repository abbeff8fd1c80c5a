/*
 * Pairs a horoscope period type with its feed. Equality and hash use both fields, and toString
 * prints the label HoroscopeDTO.
 */
package unnamed

data class HoroscopeDto(
    val type: DatePeriod,
    val feed: HoroscopeFeed
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HoroscopeDto) return false
        if (type != other.type) return false
        if (feed != other.feed) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Combines the hashes with a multiplier of 31, which stays consistent with equals over the
        // same two fields.
        result = 31 * result + feed.hashCode()
        return result
    }

    override fun toString(): String {
        return "HoroscopeDTO(type=$type, feed=$feed)"
    }
}
