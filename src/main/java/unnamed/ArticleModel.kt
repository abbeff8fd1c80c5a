package unnamed

import genesis.nebula.model.feed.FeedItemDTO

/**
 * Each article carries its specialist inline. In SpecialistModel, reviews and bio are nullable, so
 * null differs from empty.
 */
class ArticleModel(
    val id: String,
    val title: String,
    val content: String,
    val image: String,
    val isPremium: Boolean,
    val category: Category,
    val sortOrder: Int,
    val viewCount: Int,
    val createdAt: Long,
    val specialist: SpecialistModel
) : FeedItemDTO {

    class SpecialistModel(
        val id: String,
        val name: String,
        val imageUrl: String,
        val experienceYears: Int,
        val rating: Float,
        val reviews: List<NamedCode2>?,
        val updatedAt: Long,
        val bio: String?,
    )

    enum class Category {
        Astrology, Celebrity, Pr, Liveops
    }
}
