/*
 * Maps a titled-text entity to its DTO, copying both nullable fields unchanged.
 */
package genesis.nebula.data.entity.feed.compatibility

import genesis.nebula.model.feed.compatibility.CompatibilityTitledTextDTO

/**
 * A null title or description passes through as null; no defaults are filled in.
 */
internal fun CompatibilityTitledTextEntity.map(): CompatibilityTitledTextDTO {
    return CompatibilityTitledTextDTO(
        title = this.title,
        description = this.description
    )
}
