/*
 * Converts readings card bodies between the data entity and the model in both directions, copying
 * all five fields unchanged.
 */
@file:JvmName("ReadingsCardBlockBodyEntityKt")

package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.ReadingsCardBlockBody

fun ReadingsCardBlockBodyEntity.map(): ReadingsCardBlockBody {
    return ReadingsCardBlockBody(
        type = this.type,
        title = this.title,
        image = this.image,
        archetype = this.archetype,
        archetypeLabel = this.archetypeLabel
    )
}

/**
 * Reverse direction; a round trip through both mappers keeps every field value.
 */
fun ReadingsCardBlockBody.map() = ReadingsCardBlockBodyEntity(
    type = this.type,
    title = this.title,
    image = this.image,
    archetype = this.archetype,
    archetypeLabel = this.archetypeLabel
)
