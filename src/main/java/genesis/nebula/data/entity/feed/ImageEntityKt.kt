/*
 * Copies every image field straight into an ImageDTO, nulls included.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.ImageDTO

fun ImageEntity.map() = ImageDTO(
    background = background,
    icon = icon,
    isFullScreen = isFullScreen,
)
