/*
 * Copies all three zodiac header fields into the DTO, and callers must import it from this
 * package.
 */
package ob.co.data.entity.feed

import genesis.nebula.data.entity.feed.ZodiacHeaderEntity
import genesis.nebula.model.feed.ZodiacHeaderDTO

fun ZodiacHeaderEntity.map() = ZodiacHeaderDTO(
    background = background,
    icon = icon,
    zodiacName = zodiacName
)
