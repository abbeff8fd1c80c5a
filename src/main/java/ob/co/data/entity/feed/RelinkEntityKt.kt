/*
 * Maps a relink entity to its DTO, converting text and type and copying link and icon.
 */
package ob.co.data.entity.feed

import genesis.nebula.model.horoscope.RelinkDTO
import genesis.nebula.model.horoscope.RelinkTypeDTO

fun RelinkEntity.map() = RelinkDTO(
	text = articleTextEntity.map(),
	link = link,
	icon = icon,
	type = type.map(),
)

/**
 * Looks up the DTO constant with the same name; valueOf throws IllegalArgumentException if
 * RelinkTypeDTO lacks it.
 */
fun RelinkTypeEntity.map() = RelinkTypeDTO.valueOf(this.name)
