/*
 * Maps a compatibility traits entity to its DTO by copying every field under the same name.
 */
package genesis.nebula.data.entity.feed.compatibility

import genesis.nebula.model.feed.compatibility.CompatibilityTraitsDTO

/**
 * Null titles or trait lists stay null; nothing is filtered, sorted or defaulted.
 */
internal fun CompatibilityTraitsEntity.map(): CompatibilityTraitsDTO {
    return CompatibilityTraitsDTO(
        title = this.title,
        positiveTitle = this.positiveTitle,
        negativeTitle = this.negativeTitle,
        positiveTraits = this.positiveTraits,
        negativeTraits = this.negativeTraits,
    )
}
