/*
 * Image feed item with optional background and icon strings and a required full-screen flag.
 */
package ob.co.data.entity.feed

class ImageEntity(
    val background: String? = null,
    val icon: String? = null,
    val isFullScreen: Boolean,
) : FeedItemEntity
