/*
 * Maps idea entities and their parts to DTOs: text parts map one by one, and both enums map by
 * matching constant names.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.CompositeElementDTO
import genesis.nebula.model.feed.CompositeElementStrategyDTO
import genesis.nebula.model.feed.IdeaDTO
import genesis.nebula.model.feed.IdeaStrategyTypeDTO

fun IdeaEntity.map() = IdeaDTO(
    title = title,
    text = text.mapNotNull { it.map() },
    strategy = strategy.map(),
)

fun CompositeElementEntity.map(): CompositeElementDTO = CompositeElementDTO(
    text = text,
    strategy = strategy?.map(),
)

/**
 * valueOf throws IllegalArgumentException unless the DTO enum has a constant with this exact name.
 */
fun CompositeElementStrategyEntity.map(): CompositeElementStrategyDTO {
    return CompositeElementStrategyDTO.valueOf(this.name)
}

fun IdeaStrategyTypeEntity.map(): IdeaStrategyTypeDTO {
    return IdeaStrategyTypeDTO.valueOf(this.name)
}
