package ob.co.data.entity.feed

import ob.co.model.feed.ZodiacHeaderDTO

/**
 * Fields are copied one-to-one, so a null background or icon stays null.
 */
fun ZodiacHeaderEntity.map() = ZodiacHeaderDTO(
    background = background,
    icon = icon,
    zodiacName = zodiacName
)
