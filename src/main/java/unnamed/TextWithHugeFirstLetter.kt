/*
 * This is a calendar item whose text has a separate, large first letter.
 */
package unnamed

data class TextWithHugeFirstLetter(
    val firstLetter: String,
    val text: String,
    val firstLetterStrategy: String,
    val textSize: Float
) : CalendarModel
