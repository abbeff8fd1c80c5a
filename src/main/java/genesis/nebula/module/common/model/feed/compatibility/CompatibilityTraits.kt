/*
 * Parcelable feed item of positive and negative traits under optional headings, with a blurred-UI
 * flag; the companion joins a trait list into one display string.
 */
package genesis.nebula.module.common.model.feed.compatibility

import genesis.nebula.module.common.model.feed.FeedItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompatibilityTraits(
    val title: String?,
    val positiveTitle: String?,
    val negativeTitle: String?,
    val positiveTraits: List<String>?,
    val negativeTraits: List<String>?,
    val isBlurredUi: Boolean,
) : FeedItem {
    companion object {

        fun joinWithDot(list: List<String>): String {
            val stringBuilder = StringBuilder()
            for (item in list) {
                // The separator is added only once text exists, so ["Calm", "Loyal"] gives "Calm ·
                // Loyal" and an empty list gives "".
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(" · ")
                }
                stringBuilder.append(item)
            }
            return stringBuilder.toString()
        }
    }
}
