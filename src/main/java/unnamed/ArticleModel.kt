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

/**
 * The article as the app's article screens take it (OptionMapper and the compatibility report's
 * rows call it): the same texts, picture and category, published when it was created, its
 * specialist as the author, unread and not bookmarked; the reading time is the content's words at
 * 200 a minute, at least one.
 */
fun ArticleModel.toArticle() = Article(
    id, title, content, image, false, ProductCategory.valueOf(category.name),
    maxOf(1, content.split(Regex("\\s+")).count { it.isNotBlank() } / 200), 0, createdAt,
    Article.Author(specialist.id, specialist.name, specialist.imageUrl, specialist.reviews?.size ?: 0, specialist.rating, null, specialist.updatedAt, null),
)
