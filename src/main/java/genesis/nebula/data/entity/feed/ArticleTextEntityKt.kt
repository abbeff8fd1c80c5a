/*
 * Copies an article text entity into its DTO, mapping the nested attributes and sharable
 * strategies only when they are present.
 */
@file:JvmName("ArticleTextEntityKt")

package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.ArticleTextDTO

fun ArticleTextEntity.map() = ArticleTextDTO(
    title = title,
    subtitle = subtitle,
    text = text,
    attributes = attributes?.map(),
    sharable = sharable?.map()
)
