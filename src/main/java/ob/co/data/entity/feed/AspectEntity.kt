/*
 * Feed item with a title, a progress value and optional text.
 */
package ob.co.data.entity.feed

data class AspectEntity(
    val title: String?,
    val progress: Int?,
    val text: String? = null
) : FeedItemEntity
