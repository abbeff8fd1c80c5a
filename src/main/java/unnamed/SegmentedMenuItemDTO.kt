/*
 * Pairs a chart type with a title as a value with field-wise equality and a matching hash.
 */
package unnamed

class SegmentedMenuItemDTO(val type: ChartType, val title: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SegmentedMenuItemDTO) return false
        if (type != other.type) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // The hash is 31 * type hash + title hash; a type hash of 2 and a title hash of 3 give 65.
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "SegmentedMenuItemDTO(type=" + type + ", title=" + title + ')'
    }
}
