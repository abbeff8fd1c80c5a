/*
 * Holds a nullable title, text and image name, with value equality over all three; fields that are
 * null on both sides count as equal.
 */
package unnamed

class MoonContent(
    val title: String?,
    val text: String?,
    val imageName: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoonContent) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (imageName != other.imageName) return false
        return true
    }

    /**
     * Folds the fields with multiplier 31, counting null as 0, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (imageName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Moon(title=$title, text=$text, imageName=$imageName)"
}
