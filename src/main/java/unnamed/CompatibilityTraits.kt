/*
 * Holds a compatibility section's titles, positive and negative trait lists and a blur flag, and
 * joins a trait list into one display line.
 */
package unnamed

data class CompatibilityTraits(
    val title: String?,
    val positiveTitle: String?,
    val negativeTitle: String?,
    val positiveTraits: MutableList<String>?,
    val negativeTraits: MutableList<String>?,
    val isBlurredUi: Boolean,
) : CalendarModel {
    companion object {
        @JvmStatic
        fun MutableList<String>.joinTraits(): String {
            return buildString {
                this@joinTraits.forEach { trait ->
                    if (isNotEmpty()) append(" · ")
                    append(trait)
                }
            }
        }
    }
}
