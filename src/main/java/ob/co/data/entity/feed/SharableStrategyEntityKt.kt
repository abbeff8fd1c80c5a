/*
 * Maps a sharable strategy to its DTO, converting its position by enum name.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.SharablePositionDTO
import ob.co.model.feed.SharableStrategyDTO

fun SharableStrategyEntity.map() = SharableStrategyDTO(
	position = position.map()
)

/**
 * Throws IllegalArgumentException when SharablePositionDTO has no constant with this name.
 */
fun SharablePositionEntity.map() = SharablePositionDTO.valueOf(this.name)
