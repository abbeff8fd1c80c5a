/*
 * Chat entry data that also serves as a card model. Computed properties re-expose fields under
 * other names, such as description for advisorName, rating for rate and count for reviews.
 * placeholderId defaults to the avatar placeholder drawable, and action receives feed item
 * actions.
 */
package unnamed

import androidx.annotation.DrawableRes
import genesis.nebula.R

data class RelinkAstrologerChat(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val advisorName: String,
    val imageUrl: String?,
    @DrawableRes val placeholderId: Int = R.drawable.avatar_placeholder,
    val status: AstrologerStatus?,
    val experience: String?,
    val rate: Float,
    val reviews: Int,
    val isNew: Boolean,
    val action: (FeedItemAction) -> Unit
) : CalendarModel, ChatComponent {
    /**
     * Maps chat fields onto a reading card: isSelected reports isNew, and category reports
     * experience.
     */
    val placeholder: Int get() = placeholderId
    val description: String get() = advisorName
    val rating: Float get() = rate
    val count: Int get() = reviews
    val isSelected: Boolean get() = isNew
    val category: String? get() = experience
}
