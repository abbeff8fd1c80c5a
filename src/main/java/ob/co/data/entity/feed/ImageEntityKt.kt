/*
 * Copies an image entity's background, icon and full-screen flag into an image DTO.
 */
@file:JvmName("ImageEntityKt")

package ob.co.data.entity.feed

import ob.co.model.feed.ImageDTO

fun ImageEntity.map() = ImageDTO(
    background = background,
    icon = icon,
    isFullScreen = isFullScreen
)
