/*
 * Maps a segmented menu down to DTOs: the menu maps each item in order, and each item maps its
 * type by enum name.
 */
package ob.co.data.entity.feed

import genesis.nebula.model.horoscope.SegmentedMenuDTO
import genesis.nebula.model.horoscope.SegmentedMenuItemDTO
import genesis.nebula.model.horoscope.SegmentedMenuTypeDTO

fun SegmentedMenuEntity.map() = SegmentedMenuDTO(
	menu = menu.map { it.map() }
)

fun SegmentedMenuItemEntity.map() = SegmentedMenuItemDTO(
	type = type.map(),
	title = title,
)

/**
 * valueOf matches on the exact constant name and throws IllegalArgumentException if
 * SegmentedMenuTypeDTO has no such constant.
 */
fun SegmentedMenuTypeEntity.map() = SegmentedMenuTypeDTO.valueOf(name)
