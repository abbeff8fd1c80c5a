/*
 * Holds an optional title and subtitle with value-based equality, hashing and text form, behaving
 * like a data class.
 */
package unnamed

class MonthDateBoxStrategyDTO(
    val title: String?,
    val subTitle: String?
) : DtoContract {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthDateBoxStrategyDTO) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so with both fields null the result is 31 * 0 + 0 = 0; fields
        // combine with the usual 31 multiplier.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MonthDateBoxStrategyDTO(title=$title, subTitle=$subTitle)"
    }
}
