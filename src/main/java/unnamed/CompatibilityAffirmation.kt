/*
 * Holds a compatibility titled text and a blur flag as a CalendarModel value, with field-wise
 * equality.
 */
package unnamed

import genesis.nebula.module.common.model.feed.compatibility.CompatibilityTitledText

class CompatibilityAffirmation(val text: CompatibilityTitledText, val isBlurredUi: Boolean) :
    CalendarModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompatibilityAffirmation) return false
        if (text != other.text) return false
        return isBlurredUi == other.isBlurredUi
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // The hash folds in the flag as 31 * text hash + 1 or 0. For a text hash of 5, blurred
        // gives 156 and unblurred gives 155, which is consistent with equals comparing both
        // fields.
        result = 31 * result + (if (isBlurredUi) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "CompatibilityAffirmation(text=" + text + ", isBlurredUi=" + isBlurredUi + ")"
    }
}
