/*
 * Builds the info-content DTO by copying all five nullable fields unchanged, so any nulls pass
 * straight through.
 */
package genesis.nebula.data.entity.feed.compatibility

import genesis.nebula.model.feed.compatibility.CompatibilityInfoContentDTO

fun CompatibilityInfoContentEntity.map() =
    CompatibilityInfoContentDTO(
        title = this.title,
        subtitle = this.subtitle,
        iconUrl = this.iconUrl,
        shortContent = this.shortContent,
        fullContent = this.fullContent
    )
