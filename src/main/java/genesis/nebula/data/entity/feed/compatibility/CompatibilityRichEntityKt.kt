/*
 * Converts a rich compatibility feed entity into its model DTO, field by field.
 */
package genesis.nebula.data.entity.feed.compatibility

import genesis.nebula.data.entity.compatibility.map
import genesis.nebula.model.feed.compatibility.CompatibilityRichDTO

/**
 * Null items or details stay null in the DTO, and each list element is mapped in order through its
 * own map extension.
 */
fun CompatibilityRichEntity.map(): CompatibilityRichDTO {
    return CompatibilityRichDTO(
        iconUrl = this.iconUrl,
        detailsId = this.detailsId,
        title = this.title,
        subtitle = this.subtitle,
        items = this.items?.map { it.map() },
        details = this.details?.map()
    )
}
