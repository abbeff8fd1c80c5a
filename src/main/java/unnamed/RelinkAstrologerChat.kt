package unnamed

import androidx.annotation.DrawableRes
import genesis.nebula.R

data class RelinkAstrologerChat(
    val id: String,
    override val title: String?,
    override val subtitle: String?,
    val advisorName: String,
    override val imageUrl: String?,
    @DrawableRes val placeholderId: Int = R.drawable.avatar_placeholder,
    val status: AstrologerStatus?,
    val experience: String?,
    val rate: Float,
    val reviews: Int,
    val isNew: Boolean,
    override val action: (UiState2) -> Unit
) : ReadingItem {
    /**
     * Maps chat fields onto ReadingItem: isSelected reports isNew, and category reports
     * experience.
     */
    override val placeholder: Int get() = placeholderId
    override val description: String get() = advisorName
    override val rating: Float get() = rate
    override val count: Int get() = reviews
    override val isSelected: Boolean get() = isNew
    override val category: String? get() = experience
}
