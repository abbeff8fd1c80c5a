/*
 * Implements the report actions view as a fixed data holder. Show and hide do nothing, and the
 * step, icon and color getters return constant numbers. Only the title and subtitle vary, and
 * equality and hashing use just those two strings.
 */
package unnamed

class MonthDateBoxStrategy(private val title: String?,
                           private val subTitle: String?) : ReportActionsView {

    override fun show() = Unit

    override fun hide() = Unit

    override fun getCurrentStep(): Int {
        return 14
    }

    override fun getTotalSteps(): Int {
        return 49
    }

    override fun getIconResId(): Int {
        return 14
    }

    override fun getColorResId(): Int {
        return 81
    }

    override fun getTitle(): String? = title

    override fun getSubTitle(): String? = subTitle

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthDateBoxStrategy) return false

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false

        return true
    }

    override fun hashCode(): Int {
        // A null string hashes as 0, so a null title with a null subtitle hashes to 31 times 0
        // plus 0, which is 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MonthDateBoxStrategy(title=$title, subTitle=$subTitle)"
    }


}
