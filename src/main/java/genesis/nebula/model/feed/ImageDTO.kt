/*
 * Feed item: optional background and icon strings defaulting to null, plus a required full-screen
 * flag.
 */
package genesis.nebula.model.feed

class ImageDTO(
    val background: String? = null,
    val icon: String? = null,
    val isFullScreen: Boolean
) : FeedItemDTO
