/*
 * Converts sharing strategy entities and their position enum into DTOs.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.SharablePositionDTO
import genesis.nebula.model.feed.SharableStrategyDTO

fun SharableStrategyEntity.map() = SharableStrategyDTO(
    position = position.map()
)

/**
 * Matches by constant name; valueOf throws if SharablePositionDTO has no such constant.
 */
fun SharablePositionEntity.map() = SharablePositionDTO.valueOf(name)
