/*
 * Feed image item with optional background and icon strings and a full-screen flag.
 */
package genesis.nebula.data.entity.feed

class ImageEntity(
    val background: String? = null,
    val icon: String? = null,
    val isFullScreen: Boolean,
) : FeedItemEntity
