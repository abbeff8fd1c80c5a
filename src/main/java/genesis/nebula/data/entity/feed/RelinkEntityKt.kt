/*
 * Converts relink entities and their type enum into DTOs, mapping the nested article text through
 * its own map().
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.horoscope.RelinkDTO
import genesis.nebula.model.horoscope.RelinkTypeDTO

fun RelinkEntity.map() = RelinkDTO(
    articleTextEntity = articleTextEntity.map(),
    link = link,
    icon = icon,
    type = type.map()
)

/**
 * Matches by constant name, so valueOf throws IllegalArgumentException if RelinkTypeDTO has no
 * constant with the same name.
 */
fun RelinkTypeEntity.map() = RelinkTypeDTO.valueOf(name)
