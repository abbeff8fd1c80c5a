/*
 * Holds a tarot card together with a flag and an optional date.
 */
package unnamed

import java.util.Date

class TimedContent(
    val content: TarotCard,
    val flag: Boolean,
    val date: Date?,
)
