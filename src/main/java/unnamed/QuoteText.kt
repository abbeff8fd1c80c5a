/*
 * A quote string used as both a calendar model and a profile item, equal to another quote exactly
 * when their texts match.
 */
package unnamed

class QuoteText(val text: String): CalendarModel, ProfileItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuoteText) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "Quote(text=$text)"
    }
}
