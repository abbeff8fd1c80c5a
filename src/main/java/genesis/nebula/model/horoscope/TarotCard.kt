/*
 * Wraps a tarot card's content with an opened-today flag and use date, defaulting to false and
 * null.
 */
package genesis.nebula.model.horoscope

import genesis.nebula.model.contentblock.TarotCardBlockBody
import java.util.Date

class TarotCard(
        val content: TarotCardBlockBody.Card,
        val wasOpenedToday: Boolean = false,
        val useDate: Date? = null
)
