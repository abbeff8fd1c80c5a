/*
 * Copies the article text fields into the model type; attributes and sharing settings are
 * converted only when present, otherwise they stay null.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.ArticleTextDTO

internal fun ArticleTextEntity.map() =
    ArticleTextDTO(
        title = this.title,
        subtitle = this.subtitle,
        text = this.text,
        attributes = this.attributes?.map(),
        sharable = this.sharable?.map()
    )
