/*
 * Copies both letter strings into the DTO and converts the text chunk with its own map().
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.horoscope.TextWithHugeFirstLetterDTO

fun TextWithHugeFirstLetterEntity.map() = TextWithHugeFirstLetterDTO(
    firstLetter = firstLetter,
    firstLetterStrategy = firstLetterStrategy,
    text = text.map()
)
