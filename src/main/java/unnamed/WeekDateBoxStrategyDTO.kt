/*
 * Holds an optional title and subtitle with value equality: two instances are equal when both
 * fields match, nulls included.
 */
package unnamed

class WeekDateBoxStrategyDTO(
    val title: String?,
    val subTitle: String?,
) : DtoContract {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeekDateBoxStrategyDTO) return false

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so an instance with both fields null has hash 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "WeekDateBoxStrategyDTO(title=$title, subTitle=$subTitle)"
}
