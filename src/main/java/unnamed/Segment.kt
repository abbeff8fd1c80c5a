/*
 * Holds a nullable color, percent and name, with value equality over all three fields.
 */
package unnamed

class Segment(
    val color: Int?,
    val percent: Int?,
    val name: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Segment) return false
        return color == other.color && name == other.name && percent == other.percent
    }

    /**
     * Hashes in the order color, name, percent with multiplier 31, counting null as 0, so it stays
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = color?.hashCode() ?: 0
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (percent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Segment(color=$color, name=$name, percent=$percent)"
}
