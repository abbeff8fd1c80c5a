package genesis.nebula.data.entity.feed

/**
 * A titled article with an optional picture.
 */
class ArticleImageEntity(
    val title: String,
    val subtitle: String?,
    val text: String?,
    val imagePath: String?,
) : FeedItemEntity

/**
 * An article whose title is split into parts, each with the picture that stood before it.
 */
class ArticleMultiImageEntity(
    val titleItems: List<TitleItemEntity>,
    val subtitle: String?,
    val description: String?,
) : FeedItemEntity {

    class TitleItemEntity(val imagePath: String?, val title: String)
}
