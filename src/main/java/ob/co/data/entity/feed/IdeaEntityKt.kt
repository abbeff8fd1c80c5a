/*
 * Maps an idea and its composite elements to DTOs, turning each enum into its DTO counterpart by
 * matching constant names.
 */
@file:JvmName("IdeaEntityKt")

package ob.co.data.entity.feed

import ob.co.model.feed.CompositeElementDTO
import ob.co.model.feed.CompositeElementStrategyDTO
import ob.co.model.feed.IdeaDTO
import ob.co.model.feed.IdeaStrategyTypeDTO

fun IdeaEntity.map() = IdeaDTO(
    title = title,
    text = text.mapNotNull { it.map() },
    strategy = strategy.map()
)

fun CompositeElementEntity.map() = CompositeElementDTO(
    text = text,
    strategy = strategy?.map()
)

/**
 * valueOf throws IllegalArgumentException when the DTO enum has no constant with this exact name;
 * a null element strategy never reaches it.
 */
fun CompositeElementStrategyEntity.map() = CompositeElementStrategyDTO.valueOf(name)

fun IdeaStrategyTypeEntity.map() = IdeaStrategyTypeDTO.valueOf(name)
